/*
 * Koin definition lambda that builds RegistrationUseCase from dependencies already registered in
 * the container.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.RegistrationUseCase
import org.koin.core.definition.Definition

/**
 * The first argument is requested as SanManuelApiService, and the other two resolve by constructor
 * parameter type.
 */
internal val RegistrationUseCaseDefinition: Definition<RegistrationUseCase> = {
    RegistrationUseCase(get<SanManuelApiService>(), get(), get())
}
