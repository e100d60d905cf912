package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Fetches the sign-up bonus banner for a Prismic ref.
 */
internal class RegistrationBonusTextFunction(
    private val service: SanManuelApiService
) : suspend (String) -> ResultWrapper<RegistrationBonusResponse> {
    override suspend fun invoke(ref: String): ResultWrapper<RegistrationBonusResponse> =
        service.getPrismicRegistrationBonusText(ref)
}
