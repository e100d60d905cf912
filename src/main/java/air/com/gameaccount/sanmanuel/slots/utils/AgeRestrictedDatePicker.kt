package air.com.gameaccount.sanmanuel.slots.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates of birth as the player sees and picks them (MM/dd/yyyy) and as the player API takes and
 * returns them (yyyy-MM-dd).
 */
object AgeRestrictedDatePicker {

    private const val UI_DATE_FORMAT = "MM/dd/yyyy"
    private const val API_DATE_FORMAT = "yyyy-MM-dd"

    /**
     * The shown date in the API's form; null when it is not a date.
     */
    fun formatDateOfBirthForApi(dateOfBirth: String): String? =
        reformat(dateOfBirth, UI_DATE_FORMAT, API_DATE_FORMAT)

    /**
     * The API's date in the shown form; empty when there is none.
     */
    fun formatDateOfBirthForUi(dateOfBirth: String): String =
        reformat(dateOfBirth, API_DATE_FORMAT, UI_DATE_FORMAT) ?: ""

    private fun reformat(date: String, fromPattern: String, toPattern: String): String? = try {
        SimpleDateFormat(fromPattern, Locale.US)
            .apply { isLenient = false }
            .parse(date.trim())
            ?.let { SimpleDateFormat(toPattern, Locale.US).format(it) }
    } catch (e: ParseException) {
        null
    }
}
