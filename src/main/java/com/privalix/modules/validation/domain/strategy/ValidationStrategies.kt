/*
 * Fixed lists of strategies, one per kind of form field, where each strategy pairs a rule with the
 * error it reports. The lists are built once, when the object is first used, and every caller
 * shares them. The order of strategies within a list is the order they are written in. All lengths
 * come from the constants below, so changing one limit changes every field that uses it.
 */
package com.privalix.modules.validation.domain.strategy

import com.privalix.modules.validation.domain.error.ValidationError
import com.privalix.modules.validation.domain.rule.AllowedCharactersRule
import com.privalix.modules.validation.domain.rule.ContainsCharacterRule
import com.privalix.modules.validation.domain.rule.MaximumCharactersRule
import com.privalix.modules.validation.domain.rule.MinimumCharactersRule
import com.privalix.modules.validation.domain.rule.ValidEmailRule

/**
 * The checks of each kind of form field.
 */
object ValidationStrategies {

    /**
     * Compile-time constants are inlined where they are used, so their place in the object does
     * not affect initialization.
     */
    private const val PASSWORD_MINIMUM_CHARACTERS = 6
    private const val NAME_MINIMUM_CHARACTERS = 2
    private const val NAME_MAXIMUM_CHARACTERS = 50
    /**
     * The same value is used as both minimum and maximum, so a PIN must be exactly four
     * characters: "123" fails only the minimum check and "12345" only the maximum check.
     */
    private const val PIN_CHARACTERS = 4
    private const val REWARD_CARD_MINIMUM_CHARACTERS = 6
    private const val REWARD_CARD_MAXIMUM_CHARACTERS = 12
    /**
     * Anchored pattern for one or more characters 0-9 and nothing else; the empty string does not
     * match it.
     */
    private const val DIGITS = "^[0-9]+$"

    val emailValidationStrategies: List<ValidationStrategy<String>> = listOf(
        ValidationStrategy(ValidEmailRule(), ValidationError.InvalidEmailError)
    )

    /**
     * Six or more characters with at least one digit and one ASCII letter: "abcdef" fails only the
     * digit check, and "abc12" fails only the length check.
     */
    val passwordValidationStrategies: List<ValidationStrategy<String>> = listOf(
        ValidationStrategy(MinimumCharactersRule(PASSWORD_MINIMUM_CHARACTERS), ValidationError.MinimumCharactersError),
        ValidationStrategy(ContainsCharacterRule("[0-9]"), ValidationError.NoNumberError),
        ValidationStrategy(ContainsCharacterRule("[a-zA-Z]"), ValidationError.NoLetterError)
    )

    /**
     * Each call to nameValidationStrategies builds a new list, so first and last name do not share
     * one list object, although their rules are equal data classes.
     */
    val firstNameValidationStrategies: List<ValidationStrategy<String>> = nameValidationStrategies()

    val lastNameValidationStrategies: List<ValidationStrategy<String>> = nameValidationStrategies()

    val pinValidationStrategies: List<ValidationStrategy<String>> = listOf(
        ValidationStrategy(MinimumCharactersRule(PIN_CHARACTERS), ValidationError.MinimumCharactersError),
        ValidationStrategy(MaximumCharactersRule(PIN_CHARACTERS), ValidationError.MaximumCharactersError),
        ValidationStrategy(AllowedCharactersRule(DIGITS), ValidationError.AllowedCharactersError)
    )

    /**
     * Six to twelve characters: a five-character number fails the minimum check and a
     * thirteen-character one fails the maximum check.
     */
    val rewardCardValidationStrategies: List<ValidationStrategy<String>> = listOf(
        ValidationStrategy(MinimumCharactersRule(REWARD_CARD_MINIMUM_CHARACTERS), ValidationError.MinimumCharactersError),
        ValidationStrategy(MaximumCharactersRule(REWARD_CARD_MAXIMUM_CHARACTERS), ValidationError.MaximumCharactersError),
        ValidationStrategy(AllowedCharactersRule(DIGITS), ValidationError.AllowedCharactersError)
    )

    /**
     * Names take two to fifty characters, and AllowedCharactersRule is built here with no pattern
     * given.
     */
    private fun nameValidationStrategies(): List<ValidationStrategy<String>> = listOf(
        ValidationStrategy(MinimumCharactersRule(NAME_MINIMUM_CHARACTERS), ValidationError.MinimumCharactersError),
        ValidationStrategy(MaximumCharactersRule(NAME_MAXIMUM_CHARACTERS), ValidationError.MaximumCharactersError),
        ValidationStrategy(AllowedCharactersRule(), ValidationError.AllowedCharactersError)
    )
}
