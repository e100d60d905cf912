/*
 * Checks two validation rules on sample inputs. AllowedCharactersRule accepts an empty string and
 * a name with spaces, a hyphen and an apostrophe, but refuses a digit or an exclamation mark.
 * ValidEmailOrUsernameRule accepts an e-mail address, or a letters-only user name within the given
 * length.
 */
package com.privalix.modules.validation

import com.privalix.modules.validation.domain.rule.AllowedCharactersRule
import com.privalix.modules.validation.domain.rule.ValidEmailOrUsernameRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationRulesTest {

    @Test
    fun allowedCharactersAcceptsNamesAndEmptyButNotDigits() {
        val rule = AllowedCharactersRule()
        assertTrue(rule.validate(""))
        assertTrue(rule.validate("Mary-Jane O'Neil"))
        assertFalse(rule.validate("J0hn"))
        assertFalse(rule.validate("John!"))
    }

    @Test
    fun emailOrUsernameRule() {
        // Both bounds are inclusive: the 3-letter Bob and the 8-letter Bobbybob pass, while names
        // of 2 and 9 letters fail.
        val rule = ValidEmailOrUsernameRule(usernameMinimumCharacters = 3, usernameMaximumCharacters = 8)
        assertTrue(rule.validate("player@example.com"))
        assertFalse("a dot before the at sign is refused", rule.validate("player.@example.com"))
        assertTrue(rule.validate("Bob"))
        assertTrue(rule.validate("Bobbybob"))
        assertFalse("too short", rule.validate("Bo"))
        assertFalse("too long", rule.validate("Bobbybobb"))
        assertFalse("digits are not allowed in a user name", rule.validate("Bob7"))
    }
}
