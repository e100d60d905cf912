/*
 * Groups seven account page id strings into one object that kotlinx.serialization can encode and
 * decode.
 */
package com.privalix.modules.sim.util

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits fields.
 */
@Serializable
data class AccountPrismicPageIds(
    val responsibleGaming: String = "",
    val helpAndFaqs: String = "",
    val termsAndConditions: String = "",
    val contactUs: String = "",
    val about: String = "",
    val privacyPolicy: String = "",
    val gdprPolicy: String = "",
)
