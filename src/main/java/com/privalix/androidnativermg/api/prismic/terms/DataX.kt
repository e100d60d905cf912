/*
 * Link target carried by a span: its link type and URL.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class DataX(
    val link_type: String,
    val url: String
)
