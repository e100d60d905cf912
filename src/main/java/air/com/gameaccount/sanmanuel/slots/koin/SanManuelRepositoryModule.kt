package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.BalanceRepository
import com.privalix.modules.sim.domain.repository.BalanceRepositoryImpl
import com.privalix.modules.sim.domain.repository.FortuneWheelRepository
import com.privalix.modules.sim.domain.repository.FortuneWheelRepositoryImpl
import org.koin.dsl.module

/**
 * The sim library's repositories over the app's API service. Each is a single, so what one screen
 * caches (the balance, the next spin time) the others see, and an invalidate reaches them all.
 * The app's own repositories (account details, promo details, inbox, referral) come with
 * [repositoryModule].
 */
val sanManuelRepositoryModule = module {
    includes(repositoryModule)
    single<BalanceRepository> { BalanceRepositoryImpl(get<SanManuelApiService>()) }
    single<FortuneWheelRepository> {
        FortuneWheelRepositoryImpl(get<SanManuelApiService>(), get<BuildConfigField>().keyWeb)
    }
}
