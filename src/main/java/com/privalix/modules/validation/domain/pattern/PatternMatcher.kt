/*
 * Email check that uses the Android platform's EMAIL_ADDRESS pattern and must match the whole
 * value.
 */
package com.privalix.modules.validation.domain.pattern

import android.util.Patterns

object PatternMatcher {
    fun matchesEmailAddress(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
