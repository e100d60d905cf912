package air.com.gameaccount.sanmanuel.slots.utils

import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.dsl.module

val buildConfigFieldModule = module {
    // Koin single: every BuildConfigField request gets one shared BuildConfigFieldImpl.
    single<BuildConfigField> {
        BuildConfigFieldImpl()
    }
}
