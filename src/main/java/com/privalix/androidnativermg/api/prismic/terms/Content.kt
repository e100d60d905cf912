/*
 * A content block whose constructor values also fill the inherited spans, text and type.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Content(
    val spanItems: List<Span>,
    val textContent: String,
    val itemType: String
) : SpannableContentItem(spanItems, textContent, itemType)
