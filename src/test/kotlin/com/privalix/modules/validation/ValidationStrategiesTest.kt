/*
 * Checks the e-mail, password and PIN strategy sets through ValidationUseCase. It turns a list of
 * FieldData, each a field type, a state flow of its text and its strategies, into a flow of
 * ValidationResult. A Failure records errors per field type, and a field that breaks no rule has
 * none. validate() writes both flows and then takes the first result.
 */
package com.privalix.modules.validation

import com.privalix.modules.validation.domain.error.ValidationError
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationStrategiesTest {

    private val email = MutableStateFlow("")
    private val password = MutableStateFlow("")
    /**
     * Built once per test instance over the two state flows, so each validate call reuses it and
     * only the flow values change.
     */
    private val result = ValidationUseCase().validate(
        listOf(
            FieldData(FieldType.EMAIL, email, ValidationStrategies.emailValidationStrategies),
            FieldData(FieldType.PASSWORD, password, ValidationStrategies.passwordValidationStrategies)
        )
    )

    /**
     * Both values are set before first() collects, and the assertions rely on that first result
     * reflecting both of them.
     */
    private fun validate(emailValue: String, passwordValue: String): ValidationResult = runBlocking {
        email.value = emailValue
        password.value = passwordValue
        result.first()
    }

    @Test
    fun passwordNeedsLengthANumberAndALetter() {
        // abc has letters but only 3 characters and no digit, so both of those password errors
        // appear, while the valid address gives no e-mail error.
        val failure = validate("ann@example.com", "abc") as ValidationResult.Failure
        assertTrue(failure.hasErrorForType(FieldType.PASSWORD, ValidationError.MinimumCharactersError))
        assertTrue(failure.hasErrorForType(FieldType.PASSWORD, ValidationError.NoNumberError))
        assertFalse(failure.hasErrorForType(FieldType.PASSWORD, ValidationError.NoLetterError))
        assertFalse(failure.hasAnyErrorsForType(FieldType.EMAIL))

        // Seven digits meet the minimum length, so the missing letter is the only password error
        // left.
        val digitsOnly = validate("ann@example.com", "1234567") as ValidationResult.Failure
        assertEquals(
            setOf(ValidationError.NoLetterError),
            digitsOnly.fields.first { it.fieldType == FieldType.PASSWORD }.fieldErrors
        )
        // secret1 has 7 characters, letters and a digit, so with a valid address the whole result
        // is Success.
        assertEquals(ValidationResult.Success, validate("ann@example.com", "secret1"))
    }

    @Test
    fun emailMustBeAnAddress() {
        assertTrue(validate("ann", "secret1").hasErrorsForType(FieldType.EMAIL))
        // A dot right before the @ is refused even though the rest is a well-formed address.
        assertTrue(validate("ann.@example.com", "secret1").hasErrorsForType(FieldType.EMAIL))
    }

    @Test
    fun pinIsFourDigits() {
        // 12a4 has the required four characters, so the letter raises only the allowed-characters
        // error and no length error.
        val pin = FieldData(FieldType.PIN, MutableStateFlow("12a4"), ValidationStrategies.pinValidationStrategies)
        val failure = runBlocking { ValidationUseCase().validate(listOf(pin)).first() } as ValidationResult.Failure
        assertTrue(failure.hasErrorForType(FieldType.PIN, ValidationError.AllowedCharactersError))
        assertFalse(failure.hasErrorForType(FieldType.PIN, ValidationError.MinimumCharactersError))
    }
}
