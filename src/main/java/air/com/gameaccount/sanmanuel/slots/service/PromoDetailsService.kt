/*
 * Holds the fortune wheel next spin time stamp; null means none is held.
 */
package air.com.gameaccount.sanmanuel.slots.service

internal class PromoDetailsService {

    var fortuneWheelNextSpinTimeStamp: Long? = null
}
