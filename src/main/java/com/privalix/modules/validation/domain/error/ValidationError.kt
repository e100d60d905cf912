package com.privalix.modules.validation.domain.error

/**
 * Why a field's value was refused; each strategy reports one of these.
 */
sealed class ValidationError {
    object MinimumCharactersError : ValidationError()
    object MaximumCharactersError : ValidationError()
    object AllowedCharactersError : ValidationError()
    object NoLetterError : ValidationError()
    object NoNumberError : ValidationError()
    object InvalidEmailError : ValidationError()
}
