/*
 * Marks a range of a block's text, from start to end, with a type and link data.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Span(
    val `data`: DataX,
    val end: Int,
    val start: Int,
    val type: String
)
