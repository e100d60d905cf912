/*
 * Adds three rows to the inherited buildConfigs list of the shared debug bottom sheet view model
 * when it is created: the Facebook environment and the Facebook app id, both read through
 * StringResources, and SimConfig.minAge as text. Each row is a DebugModel that pairs a fixed label
 * from the companion object with its value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.debug

import androidx.lifecycle.LifecycleOwner

import com.privalix.androidnativermg.R
import com.privalix.modules.common.resources.StringResources
import com.privalix.modules.common.usecase.GetScreenTypeUseCase
import com.privalix.modules.environment.service.StateDataService
import com.privalix.modules.environment.service.UrlDataService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.model.DebugModel
import com.privalix.modules.sim.presentation.viewmodel.debug.DebugBottomSheetVM
import com.privalix.modules.sim.service.SimConfig

class SanManuelDebugBottomSheetVM(
    stateDataService: StateDataService,
    getScreenTypeUseCase: GetScreenTypeUseCase,
    urlDataService: UrlDataService,
    buildConfigField: BuildConfigField,
    private val stringResources: StringResources
) : DebugBottomSheetVM(
    urlDataService,
    stateDataService,
    getScreenTypeUseCase,
    buildConfigField
) {

    /**
     * Labels used as the name half of each DebugModel row added here.
     */
    companion object {
        private const val FACEBOOK_ENVIRONMENT_FIELD_NAME = "Facebook environment"
        private const val FACEBOOK_APP_ID_FIELD_NAME = "Facebook app id"
        private const val MINIMUM_PLAYER_AGE_FIELD_NAME = "Minimum player age"
    }

    /**
     * The base onCreate runs first, so these three rows are appended after anything it puts in
     * buildConfigs, in the order environment, app id, age.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setFacebookEnvironment()
        setFacebookAppId()
        setMinimumPlayerAge()
    }

    private fun setFacebookEnvironment() {
        buildConfigs.add(
            DebugModel(
                FACEBOOK_ENVIRONMENT_FIELD_NAME,
                stringResources.get(R.string.facebook_app_env)
            )
        )
    }

    private fun setFacebookAppId() {
        buildConfigs.add(
            DebugModel(
                FACEBOOK_APP_ID_FIELD_NAME,
                stringResources.get(R.string.facebook_app_id)
            )
        )
    }

    /**
     * minAge is turned into text with toString() before it is stored as the row value.
     */
    private fun setMinimumPlayerAge() {
        buildConfigs.add(
            DebugModel(
                MINIMUM_PLAYER_AGE_FIELD_NAME,
                SimConfig.minAge.toString()
            )
        )
    }
}
