/*
 * Supplies the fortune wheel's next spin time stamp, preferring a value held in
 * PromoDetailsService and calling ApiService only when none is held. A successful response is
 * stored in that shared holder, so later calls reuse it until invalidate sets it back to null.
 * Without a session id, or when the call fails, nothing is stored and the result falls back to 0.
 */
package air.com.gameaccount.sanmanuel.slots.repository

import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import air.com.gameaccount.sanmanuel.slots.service.PromoDetailsService
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

internal class PromoDetailsRepositoryImpl(
    private val promoDetailsService: PromoDetailsService,
    private val apiService: ApiService
) : PromoDetailsRepository {

    override suspend fun getFortuneWheelNextSpinTime(jSessionId: String?): Long {
        // Any held value, including 0, skips the request entirely.
        return fetchCachedFortuneWheelNextSpinTimeStamp()
            ?: (fetchApiFortuneWheelNextSpinTimeStamp(jSessionId) ?: 0L)
    }

    override fun invalidateCachedFortuneWheelNextSpinTime() {
        promoDetailsService.fortuneWheelNextSpinTimeStamp = null
    }

    private fun fetchCachedFortuneWheelNextSpinTimeStamp(): Long? {
        return promoDetailsService.fortuneWheelNextSpinTimeStamp
    }

    private suspend fun fetchApiFortuneWheelNextSpinTimeStamp(jSessionId: String?): Long? {
        return if (jSessionId != null) {
            val nextSpinTimeResponse = apiService.getFortuneWheelNextSpinTime(
                jSessionId = jSessionId
            )
            if (nextSpinTimeResponse is ResultWrapper.Success) {
                promoDetailsService.fortuneWheelNextSpinTimeStamp =
                    nextSpinTimeResponse.value.nextSpinTimeStamp
                promoDetailsService.fortuneWheelNextSpinTimeStamp
            } else {
                null
            }
        } else {
            null
        }
    }
}
