package air.com.gameaccount.sanmanuel.slots.api

import com.privalix.modules.sim.domain.common.EnvironmentsProvider

/**
 * Holds no state. Each getter reads the matching enum constant, so the URLs are fixed at compile
 * time.
 */
class EnvironmentsProviderImpl : EnvironmentsProvider {
    override val devUrl: String
        get() = Environments.DEV.baseUrl
    override val stageUrl: String
        get() = Environments.STAGE.baseUrl
    override val liveUrl: String
        get() = Environments.LIVE.baseUrl
}
