/*
 * Checks the birth date, balance and level progress helpers with plain JUnit, with no Android
 * runtime.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlayerFiguresTest {

    @Test
    fun dateOfBirthTravelsBetweenScreenAndApiForms() {
        // Dates go from yyyy-MM-dd in the API to MM/dd/yyyy on screen and back; month 13 gives
        // null, and an empty input stays empty.
        assertEquals("05/17/1990", AgeRestrictedDatePicker.formatDateOfBirthForUi("1990-05-17"))
        assertEquals("1990-05-17", AgeRestrictedDatePicker.formatDateOfBirthForApi("05/17/1990"))
        assertNull("no 13th month", AgeRestrictedDatePicker.formatDateOfBirthForApi("13/17/1990"))
        assertEquals("", AgeRestrictedDatePicker.formatDateOfBirthForUi(""))
    }

    @Test
    fun balancesAreGroupedAndLevelProgressStaysWithinTheLevel() {
        // Balances get thousands separators and keep a fraction only when there is one.
        assertEquals("1,234,567.5", GanUtils.convertCashBalance(1234567.5))
        assertEquals("250", GanUtils.convertCashBalance(250))
        // Progress is the share of the way from the level start to its end: (320-200)/(500-200) is
        // 40, and points outside the range clamp to 0 and 100.
        assertEquals(40, GanUtils.calculateXpLevelProgress(320, 200, 500))
        assertEquals(0, GanUtils.calculateXpLevelProgress(150, 200, 500))
        assertEquals(100, GanUtils.calculateXpLevelProgress(650, 200, 500))
    }
}
