/*
 * Shared state for environment selection, where subclasses supply the list of options. Checking
 * one option clears the others and remembers it. Confirming saves that model's region and URL and
 * then asks for navigation. The games-test flag is kept in LiveData and copied to
 * ApplicationDataService by the fragment.
 */
package com.privalix.androidnativermg.ui.fragment.environment

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.data.model.environment.EnvironmentModel
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.utils.Utils

abstract class BaseEnvironmentVM(private val dataService: ApplicationDataService) : BaseViewModel() {
    val isGamesTest = MutableLiveData(false)
    open val appVersion = Utils.getAppVersion()
    open val isGamesSwitchVisible : Boolean = true

    /**
     * Stays null until setOtherEnvironmentsToFalse runs, and onEnvironmentSelected does nothing
     * until then.
     */
    protected var selectedModel: EnvironmentModel? = null

    open fun setOtherEnvironmentsToFalse(model: EnvironmentModel) {
        // minus builds a new list without the first element equal to model, so every other option
        // is unchecked and notifies its bindings. The chosen model keeps its own checked state.
        environmentList.minus(model).forEach {
            it.isChecked = false
            it.notifyChange()
        }

        selectedModel = model
    }

    open fun onEnvironmentSelected() {
        // A confirm with no selection is ignored, with nothing saved and no navigation.
        val model = selectedModel ?: return
        dataService.saveCurrentState(model.region, model.environmentURL)
        publish(NavigationEvent(Navigation.BASE_URL))
    }

    abstract val environmentList: ObservableArrayList<EnvironmentModel>

    fun storeIsGamesTestChecked(isChecked: Boolean) {
        dataService.isGamesTestPageChecked = isChecked
    }
}
