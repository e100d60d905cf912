package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.modules.network.helper.ResultWrapper

/**
 * The credit store bonus banner call of [SanManuelApiService], as BonusTextApiDelegate takes it.
 */
internal class CreditStoreBonusTextFunction(
    private val service: SanManuelApiService
) : suspend (String) -> ResultWrapper<CreditStoreBonusResponse> {
    override suspend fun invoke(prismicRef: String) = service.getPrismicCreditStoreBonusText(prismicRef)
}

/**
 * The registration bonus banner call of [SanManuelApiService], as BonusTextApiDelegate takes it.
 */
internal class RegistrationBonusTextFunction(
    private val service: SanManuelApiService
) : suspend (String) -> ResultWrapper<RegistrationBonusResponse> {
    override suspend fun invoke(prismicRef: String) = service.getPrismicRegistrationBonusText(prismicRef)
}
