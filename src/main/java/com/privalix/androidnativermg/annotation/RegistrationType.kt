/*
 * Source-retained annotation that lets lint limit annotated strings to the four registration
 * constants.
 */
package com.privalix.androidnativermg.annotation

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    REGISTRATION_STANDARD,
    REGISTRATION_FACEBOOK,
    REGISTRATION_APPLE,
    REGISTRATION_GUEST
)
annotation class RegistrationType
