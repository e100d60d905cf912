/*
 * Environment picker view model that offers three fixed back ends and, once one is chosen, saves
 * its region and URL and then routes onward. The list is built once at construction in a set
 * order. onEnvironmentSelected reads the inherited selectedModel. Users who have not finished
 * onboarding go to the onboarding screen, and everyone else goes to the base-URL destination. The
 * games switch is always hidden.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.environment

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.Environments
import androidx.databinding.ObservableArrayList
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.data.model.environment.EnvironmentModel
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.androidnativermg.ui.fragment.environment.BaseEnvironmentVM

class EnvironmentVM(
    private val dataService: ApplicationDataService,
    private val simService: SimService,
    stringResources: StringResources) : BaseEnvironmentVM(dataService) {
    override val isGamesSwitchVisible = false
    override val appVersion = stringResources.get(R.string.app_version, "9.0.11")
    val appCode = stringResources.get(R.string.app_code, 9000011)

    /**
     * The list order is alpha, QA, then live, and each entry pairs the enum's name with its base
     * URL.
     */
    override val environmentList = ObservableArrayList<EnvironmentModel>().apply {
        add(
            EnvironmentModel(
                Environments.ALPHA.environmentName,
                Environments.ALPHA.baseUrl))
        add(
            EnvironmentModel(
                Environments.QA.environmentName,
                Environments.QA.baseUrl))
        add(
            EnvironmentModel(
                Environments.LIVE.environmentName,
                Environments.LIVE.baseUrl))
    }

    override fun onEnvironmentSelected() {
        // Does nothing when no environment has been selected.
        selectedModel?.let {
            // The state is saved first, then exactly one of the two navigation events below is
            // published.
            dataService.saveCurrentState(it.region, it.environmentURL)

            if (!simService.isOnBoardingCompleted()) {
                publish(NavigationEvent(Navigation.ON_BOARDING))
            } else {
                publish(NavigationEvent(Navigation.BASE_URL))
            }
        }
    }
}
