/*
 * Open base for text blocks with spans, text and type, which Content fills through its
 * constructor.
 */
package com.privalix.androidnativermg.api.prismic.terms

open class SpannableContentItem(
    val spans: List<Span>,
    val text: String,
    val type: String
)
