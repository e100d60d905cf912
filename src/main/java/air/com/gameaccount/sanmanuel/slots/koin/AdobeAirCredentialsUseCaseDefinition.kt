/*
 * Supplies Koin with a definition that builds AdobeAirCredentialsUseCase from the running Android
 * application context.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.AdobeAirCredentialsUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdobeAirCredentialsUseCaseDefinition : Function2<Scope, ParametersHolder, AdobeAirCredentialsUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): AdobeAirCredentialsUseCase {
        // androidApplication() throws if Koin was started without an Android context.
        return AdobeAirCredentialsUseCase(
            context = scope.androidApplication(),
        )
    }
}
