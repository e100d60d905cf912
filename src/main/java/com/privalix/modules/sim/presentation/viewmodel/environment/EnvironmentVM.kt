/*
 * Setting a back end takes two calls in order: setOtherEnvironmentsToFalse records the ticked row,
 * then onEnvironmentSelected applies it. The list and the games test switch are bound to the
 * layout. The games test switch is saved at once through GamesService, apart from the environment
 * choice.
 */
package com.privalix.modules.sim.presentation.viewmodel.environment

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.data.model.environment.EnvironmentModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.EnvironmentsProvider
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.UrlDataService

/**
 * The QA environment picker: one back end is ticked, and "okay" points the app's base URL at it,
 * then goes on to onboarding on a first run, else to welcome.
 */
class EnvironmentVM(
    private val urlDataService: UrlDataService,
    environmentsProvider: EnvironmentsProvider,
    private val gamesService: GamesService,
    private val simService: SimService,
    stringResources: StringResources,
    buildConfigField: BuildConfigField
) : BaseViewModel() {
    /**
     * Read from GamesService once, at construction; later toggles go to the service, not to this
     * value.
     */
    val isGamesTest = MutableLiveData(gamesService.isGamesTestPageChecked)
    val appVersion = stringResources.get(R.string.app_version, "9.0.11")
    val appCode = stringResources.get(R.string.app_code, 9020112)

    val environmentList = ObservableArrayList<EnvironmentModel>().apply {
        add(EnvironmentModel("DEV", environmentsProvider.devUrl))
        add(EnvironmentModel("STAGE", environmentsProvider.stageUrl))
        add(EnvironmentModel("LIVE", environmentsProvider.liveUrl))
    }

    /**
     * Null until a row is ticked; the last row passed wins.
     */
    private var selectedModel: EnvironmentModel? = null

    fun setOtherEnvironmentsToFalse(model: EnvironmentModel) {
        // minus drops only the first element equal to model, and the passed model's own tick is
        // left unchanged.
        environmentList.minus(model).forEach {
            it.isChecked = false
            // Without notifyChange the bound row would keep showing its old tick.
            it.notifyChange()
        }
        selectedModel = model
    }

    /**
     * Does nothing until a model has been selected.
     */
    fun onEnvironmentSelected() {
        val model = selectedModel ?: return
        // Set before publishing, so the next screen already talks to the chosen back end.
        urlDataService.baseUrl = model.environmentURL
        if (!simService.isOnBoardingCompleted()) {
            publish(NavigationEvent(Navigation.ON_BOARDING))
        } else {
            publish(NavigationEvent(Navigation.BASE_URL))
        }
    }

    /**
     * isGamesTest is not updated here; it keeps its starting value.
     */
    fun storeIsGamesTestChecked(isChecked: Boolean) {
        gamesService.isGamesTestPageChecked = isChecked
    }
}
