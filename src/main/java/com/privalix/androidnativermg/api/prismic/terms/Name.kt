/*
 * One name block; its spans are untyped, unlike the Span list of Content.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Name(
    val spans: List<Any>,
    val text: String,
    val type: String
)
