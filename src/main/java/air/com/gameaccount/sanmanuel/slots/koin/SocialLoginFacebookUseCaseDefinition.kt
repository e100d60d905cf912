/*
 * Koin definition lambda that builds SocialLoginFacebookUseCase, with the same argument order as
 * the Apple definition.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import org.koin.core.definition.Definition

/**
 * The second argument is pinned to SanManuelApiService, and the first and third are inferred from
 * the constructor.
 */
internal val SocialLoginFacebookUseCaseDefinition: Definition<SocialLoginFacebookUseCase> = {
    SocialLoginFacebookUseCase(get(), get<SanManuelApiService>(), get())
}
