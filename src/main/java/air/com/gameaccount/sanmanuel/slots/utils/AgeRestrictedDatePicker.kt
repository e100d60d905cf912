package air.com.gameaccount.sanmanuel.slots.utils

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.privalix.modules.sim.service.SimConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of birth as the player sees and picks them (MM/dd/yyyy) and as the player API takes and
 * returns them (yyyy-MM-dd); the picker offers only the dates of players of the minimum age.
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

    /**
     * Opens a date picker on [dateOfBirth] (or on the latest allowed date) that ends at the day the
     * youngest allowed player ([SimConfig.minAge]) was born; [onPositive] gets the picked date as
     * shown, [onNegative] is called when the picker is cancelled.
     */
    fun openDateTimePicker(
        fragmentManager: FragmentManager,
        onPositive: (String?) -> Unit,
        onNegative: () -> Unit,
        dateOfBirth: String?
    ) {
        val latest = Calendar.getInstance(UTC).apply { add(Calendar.YEAR, -SimConfig.minAge) }.timeInMillis
        val shown = dateOfBirth?.let { uiFormat().parseOrNull(it)?.time } ?: latest
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder().setEnd(latest).setValidator(DateValidatorPointBackward.before(latest)).build()
            )
            .setSelection(shown)
            .build()
        picker.addOnPositiveButtonClickListener { millis -> onPositive(uiFormat().format(millis)) }
        picker.addOnNegativeButtonClickListener { onNegative() }
        picker.addOnCancelListener { onNegative() }
        picker.show(fragmentManager, DATE_PICKER_TAG)
    }

    private val UTC = TimeZone.getTimeZone("UTC")
    private const val DATE_PICKER_TAG = "date_of_birth_picker"

    /** The picker's dates are UTC midnights. */
    private fun uiFormat() = SimpleDateFormat(UI_DATE_FORMAT, Locale.US).apply { timeZone = UTC; isLenient = false }

    private fun SimpleDateFormat.parseOrNull(date: String) = try {
        parse(date.trim())
    } catch (e: ParseException) {
        null
    }

    private fun reformat(date: String, fromPattern: String, toPattern: String): String? = try {
        SimpleDateFormat(fromPattern, Locale.US)
            .apply { isLenient = false }
            .parse(date.trim())
            ?.let { SimpleDateFormat(toPattern, Locale.US).format(it) }
    } catch (e: ParseException) {
        null
    }
}
