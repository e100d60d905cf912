/*
 * Fetches the fortune wheel's next spin time as a nullable Long, and invalidates it.
 */
package air.com.gameaccount.sanmanuel.slots.domain

interface PromoDetailsRepository {
    suspend fun getFortuneWheelNextSpinTime(jSessionId: String?): Long?
    fun invalidateCachedFortuneWheelNextSpinTime()
}
