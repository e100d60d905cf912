package com.privalix.modules.sim.data.util

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/**
 * Shows the casino's ISO-8601 times in the device's zone.
 */
class DateTimeUtil {

    /** The day of [isoDateTime] as MM/dd/yyyy, or the text as given when it is not a time. */
    fun toShortDate(isoDateTime: String?): String = format(isoDateTime, SHORT_DATE_PATTERN)

    private fun format(isoDateTime: String?, pattern: String): String {
        val instant = runCatching { Instant.parse(isoDateTime) }.getOrNull() ?: return isoDateTime.orEmpty()
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date.from(instant))
    }

    private companion object {
        const val SHORT_DATE_PATTERN = "MM/dd/yyyy"
    }
}
