/*
 * Builds GetLoyaltyCardMoreInfoUseCase for Koin from four scope-resolved dependencies: the
 * build-config field, API service, getPrismicReference and account details repository.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLoyaltyCardMoreInfoUseCaseDefinition : Function2<Scope, ParametersHolder, GetLoyaltyCardMoreInfoUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): GetLoyaltyCardMoreInfoUseCase {
        // The API service is resolved here by inferred type rather than by naming
        // SanManuelApiService explicitly.
        return GetLoyaltyCardMoreInfoUseCase(
            buildConfigField = scope.get(),
            apiService = scope.get(),
            getPrismicReference = scope.get(),
            accountDetailsRepository = scope.get(),
        )
    }
}
