/*
 * Holds the link type of a terms document's canonical field.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Canonical(
    val link_type: String
)
