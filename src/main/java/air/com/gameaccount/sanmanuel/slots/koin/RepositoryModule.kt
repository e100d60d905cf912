package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import air.com.gameaccount.sanmanuel.slots.repository.AccountDetailsRepositoryImpl
import air.com.gameaccount.sanmanuel.slots.repository.PromoDetailsRepositoryImpl
import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import air.com.gameaccount.sanmanuel.slots.service.PromoDetailsService
import org.koin.dsl.module

val repositoryModule = module {
    // Repositories
    single<AccountDetailsRepository> {
        // Services are created here, not resolved; Koin fills the other arguments by their
        // parameter types, so each must be declared in a loaded module.
        AccountDetailsRepositoryImpl(
            AccountDetailsService(),
            get(),
            get(),
            get()
        )
    }

    // One instance per Koin container, shared by every consumer of PromoDetailsRepository.
    single<PromoDetailsRepository> {
        PromoDetailsRepositoryImpl(
            PromoDetailsService(),
            get()
        )
    }
}
