/*
 * Registration method strings that the RegistrationType annotation restricts annotated values to.
 */
package com.privalix.androidnativermg.annotation

const val REGISTRATION_STANDARD = "standard"
const val REGISTRATION_FACEBOOK = "facebook"
const val REGISTRATION_APPLE = "apple"
const val REGISTRATION_GUEST = "guest"
