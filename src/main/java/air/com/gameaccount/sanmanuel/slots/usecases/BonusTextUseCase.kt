/*
 * Fetches two bonus text documents from SimApiService by a prismic ref and registers the use case
 * in Koin as one shared instance.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse

import com.privalix.modules.network.helper.ResultWrapper
import org.koin.dsl.module

class BonusTextUseCase(private val simApiService: SimApiService) {

    /**
     * Any non-Success result collapses to null, so callers cannot tell a failed request from an
     * absent document.
     */
    suspend fun loadCreditStoreBonusText(prismicRef: String) : CreditStoreBonusResponse? {

        return when(val result = simApiService.getPrismicCreditStoreBonusText(prismicRef)) {
            is ResultWrapper.Success -> {
                result.value
            }
            else -> {
                null
            }
        }
    }

    /**
     * Collapses failures to null the same way as loadCreditStoreBonusText.
     */
    suspend fun loadRegistrationBonusText(prismicRef: String) : RegistrationBonusResponse? {

        return when(val result = simApiService.getPrismicRegistrationBonusText(prismicRef)) {
            is ResultWrapper.Success -> {
                result.value
            }
            else -> {
                null
            }
        }
    }
}

/**
 * Resolves SimApiService from the same Koin graph, so it must be declared in a loaded module
 * before BonusTextUseCase is first requested.
 */
val bonusTextUseCase = module {
  single { BonusTextUseCase(get<SimApiService>()) }
}
