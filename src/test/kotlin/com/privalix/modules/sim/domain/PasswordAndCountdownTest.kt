/*
 * Checks with plain JUnit that HashPasswordUseCase returns the hex SHA-512 of the password
 * followed by the salt, that PasswordGeneratorUseCase yields 16 letters or digits that differ
 * between calls, and that TimerUtils.updateTimeLeftModel splits milliseconds into days, hours,
 * minutes and seconds and gives zeros for negative time.
 */
package com.privalix.modules.sim.domain

import air.com.gameaccount.sanmanuel.slots.model.timer.TimeLeftModel
import air.com.gameaccount.sanmanuel.slots.utils.TimerUtils
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordAndCountdownTest {

    @Test
    fun passwordIsHashedWithItsSalt() {
        val hash = HashPasswordUseCase()("secret1", "s4lt")
        // Password and salt are joined with no separator, and "%02x" writes each of the 64 digest
        // bytes as two lowercase hex digits, 128 characters in all.
        val expected = MessageDigest.getInstance("SHA-512").digest("secret1s4lt".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, hash)
        assertNotEquals("another salt gives another hash", hash, HashPasswordUseCase()("secret1", "other"))
    }

    @Test
    fun guestPasswordsAreRandomLettersAndDigits() {
        val generator = PasswordGeneratorUseCase()
        val first = generator()
        assertEquals(16, first.length)
        assertTrue(first.all { it.isLetterOrDigit() })
        assertNotEquals(first, generator())
    }

    @Test
    fun countdownSplitsTheTimeLeftAndStopsAtZero() {
        val timeLeft = TimeLeftModel()
        // 26 h 3 min 4 s is 93,784,000 ms; the hours past a whole day carry over, so it reads as 1
        // day, 2 hours, 3 minutes and 4 seconds.
        TimerUtils.updateTimeLeftModel(timeLeft, ((26 * 60 + 3) * 60 + 4) * 1000L)
        assertEquals(listOf(1, 2, 3, 4), listOf(timeLeft.days, timeLeft.hours, timeLeft.minutes, timeLeft.seconds))
        assertTrue(timeLeft.areDaysVisible)
        TimerUtils.updateTimeLeftModel(timeLeft, -5_000L)
        assertEquals(listOf(0, 0, 0, 0), listOf(timeLeft.days, timeLeft.hours, timeLeft.minutes, timeLeft.seconds))
    }
}
