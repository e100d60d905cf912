/*
 * Koin definition lambda that builds SocialLoginAppleUseCase from dependencies resolved out of the
 * container.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import org.koin.core.definition.Definition

/**
 * Only the second argument names SanManuelApiService, and Koin fails resolution if any type lacks
 * a binding.
 */
internal val SocialLoginAppleUseCaseDefinition: Definition<SocialLoginAppleUseCase> = {
    SocialLoginAppleUseCase(get(), get<SanManuelApiService>(), get())
}
