/*
 * A title item that hands its spans, text and type straight to SpannableContentItem.
 */
package com.privalix.androidnativermg.api.prismic.terms

data class Title(
    val spanItems: List<Span>,
    val textContent: String,
    val itemType: String
) : SpannableContentItem(spanItems, textContent, itemType)
