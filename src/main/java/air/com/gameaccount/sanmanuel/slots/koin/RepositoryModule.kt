/*
 * Declares a Koin module that binds each repository interface to an implementation as a singleton,
 * so each one is built on first request and then shared. Implementations get the API service and
 * other dependencies from the Koin graph through get(). AccountDetailsService and
 * PromoDetailsService are constructed inline instead of being injected.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.repository.PromoDetailsRepositoryImpl
import air.com.gameaccount.sanmanuel.slots.repository.SanManuelAccountDetailsRepositoryImpl
import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import air.com.gameaccount.sanmanuel.slots.service.PromoDetailsService
import com.privalix.modules.sim.domain.repository.InboxRepository
import com.privalix.modules.sim.domain.repository.InboxRepositoryImpl
import com.privalix.modules.sim.domain.repository.ReferralRepository
import com.privalix.modules.sim.domain.repository.ReferralRepositoryImpl
import org.koin.dsl.module

val repositoryModule = module {
    // Repositories
    single<SanManuelAccountDetailsRepository> {
        // Koin resolves the two get() arguments by the types of the constructor parameters, so
        // matching bindings must exist in another loaded module.
        SanManuelAccountDetailsRepositoryImpl(
            AccountDetailsService(),
            get(),
            get()
        )
    }
    // The same instance, so every screen shares one cache of the player's details and balance.
    single<AccountDetailsRepository> { get<SanManuelAccountDetailsRepository>() }

    // The explicit type argument tells Koin which binding to fetch for these constructors.
    single<InboxRepository> { InboxRepositoryImpl(get<SanManuelApiService>()) }
    single<ReferralRepository> { ReferralRepositoryImpl(get<SanManuelApiService>()) }

    single<PromoDetailsRepository> {
        PromoDetailsRepositoryImpl(
            PromoDetailsService(),
            get<SanManuelApiService>()
        )
    }
}
