package com.privalix.modules.sim.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.privalix.modules.sim.api.response.prismic.accountpage.Spans
import com.privalix.modules.sim.data.model.promo.LinkType
import com.privalix.modules.sim.data.model.promo.SpanType
import timber.log.Timber

object PrismicSpanUtils {

    /**
     * Parses [text] and applies [spans].
     * [spans] in prismic's spans data don't define any boolean type value, but instead
     * the span type defines what type of span it is.
     *
     * e.g. [SpanType.STRONG] is for bold spannableString and [SpanType.EMPHASIZED] is for italic spannableString.
     *
     * So we have to parse the [text] and apply the spans accordingly.
     */
    fun getSpannedString(
        text: String,
        spans: List<Spans>? = null,
        onWebLinkClicked: ((String) -> Unit)? = null
    ): SpannableStringBuilder {
        val builder =
            SpannableStringBuilder(text)
        // With null or empty spans, the builder holds just the plain text.
        spans?.forEach { span ->
            val start = span.start
            val end = span.end
            val type = span.type
            // A span missing start, end or type is skipped silently.
            if (start != null && end != null && type != null) {
                if (type == SpanType.EMPHASIZED.prismicName) {
                    // spanned text is italic in this case
                    builder.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (type == SpanType.STRONG.prismicName) {
                    // spanned text is bold in this case
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (type == SpanType.HYPERLINK.prismicName) {
                    // spanned text is a hyperlink in this case
                    val url = span.data?.url
                    val isWebType = span.data?.linkType == LinkType.WEB.prismicName
                    // Hyperlinks without a URL, without a web link type, or without a callback get
                    // no span at all and stay plain text.
                    if (onWebLinkClicked != null && url != null && isWebType) {
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onWebLinkClicked(url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true // Underline the hyperlink text
                                // Links are drawn underlined and fake-bold, so they stand out even
                                // without a link colour.
                                ds.isFakeBoldText = true
                            }
                        }

                        // Prismic's start and end are character offsets into text; if either falls
                        // outside it, setSpan throws and the whole build fails.
                        builder.setSpan(
                            clickableSpan,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // Unknown types are only logged, never applied.
                    Timber.d("Unchecked span type: $type")
                }
            }
        }
        return builder
    }


}
