/*
 * Koin module that registers one shared TermsAndConditionsParser instance for injection.
 */
package com.privalix.androidnativermg.api.prismic.parser.implementation

import org.koin.dsl.module

val termsAndConditionsParser = module {
    single { TermsAndConditionsParser() }
}
