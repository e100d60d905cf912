/*
 * Selects which rule FormValidator applies to the userName field.
 */
package com.privalix.androidnativermg.ui.fragment.newlogin

enum class FormValidatorType {
    USERNAME, EMAIL, USERNAME_AND_EMAIL
}
