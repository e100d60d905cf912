package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Fetches the credit store's bonus banner for a Prismic ref.
 */
internal class CreditStoreBonusTextFunction(
    private val service: SanManuelApiService
) : suspend (String) -> ResultWrapper<CreditStoreBonusResponse> {
    override suspend fun invoke(ref: String): ResultWrapper<CreditStoreBonusResponse> =
        service.getPrismicCreditStoreBonusText(ref)
}
