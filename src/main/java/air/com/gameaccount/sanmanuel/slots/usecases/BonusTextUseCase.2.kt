package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import org.koin.dsl.module

/**
 * Registers one shared BonusTextUseCase, built with the SimApiService already bound in Koin.
 */
val bonusTextUseCase = module {
  single { BonusTextUseCase(get<SimApiService>()) }
}
