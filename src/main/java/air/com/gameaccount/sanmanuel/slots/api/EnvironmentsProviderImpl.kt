package air.com.gameaccount.sanmanuel.slots.api

import com.privalix.modules.environment.service.serverUrl
import com.privalix.modules.sim.domain.common.EnvironmentsProvider

/**
 * Holds no state. Each getter reads the matching enum constant, unless a run names its server
 * (see serverUrl).
 */
class EnvironmentsProviderImpl : EnvironmentsProvider {
    override val devUrl: String
        get() = serverUrl(Environments.DEV.baseUrl)
    override val stageUrl: String
        get() = serverUrl(Environments.STAGE.baseUrl)
    override val liveUrl: String
        get() = serverUrl(Environments.LIVE.baseUrl)
}
