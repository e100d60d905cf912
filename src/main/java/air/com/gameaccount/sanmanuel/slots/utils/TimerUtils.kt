package air.com.gameaccount.sanmanuel.slots.utils

import air.com.gameaccount.sanmanuel.slots.model.timer.TimeLeftModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimerUtils {
    /**
     * Prismic's date-time format, as in the promotions' unpublish dates.
     */
    val PROMOTION_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Splits millisLeft into days, hours, minutes and seconds; a past end time shows all zeros.
     */
    fun updateTimeLeftModel(timeLeft: TimeLeftModel, millisLeft: Long) {
        val left = millisLeft.coerceAtLeast(0)
        timeLeft.days = TimeUnit.MILLISECONDS.toDays(left).toInt()
        timeLeft.hours = (TimeUnit.MILLISECONDS.toHours(left) % 24).toInt()
        timeLeft.minutes = (TimeUnit.MILLISECONDS.toMinutes(left) % 60).toInt()
        timeLeft.seconds = (TimeUnit.MILLISECONDS.toSeconds(left) % 60).toInt()
    }
}
