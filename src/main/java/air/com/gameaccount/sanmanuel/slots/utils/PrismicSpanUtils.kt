/*
 * Turns plain text and Prismic span ranges into a SpannableStringBuilder. Emphasized spans become
 * italic, strong spans bold, and web hyperlinks clickable spans that pass their URL to a callback.
 * Spans are applied in list order onto one builder over unchanged text, so styles may overlap.
 * Spans lacking start, end or type, and unrecognised types, leave that text unstyled.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageSpan
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.privalix.modules.sim.data.model.promo.LinkType
import com.privalix.modules.sim.data.model.promo.SpanType
import timber.log.Timber

object PrismicSpanUtils {

    fun getSpannedString(
        text: String,
        spans: List<PrismicAccountPageSpan>? = null,
        onWebLinkClicked: ((link: String) -> Unit)? = null
    ): SpannableStringBuilder {
        // Each start and end indexes into text and must satisfy 0 <= start <= end <= text.length.
        // Otherwise SpannableStringBuilder.setSpan throws IndexOutOfBoundsException, and nothing
        // here catches it.
        val spannedString = SpannableStringBuilder(text)
        // A null spans list, the default, returns the text unstyled.
        spans?.forEach { span ->
            if (span.start == null || span.end == null || span.type == null) {
                // Skips only this span; later spans are still applied.
                return@forEach
            }

            val end = span.end
            val start = span.start
            span.type.let { spanType ->
                when {
                    // Types are matched by comparing the raw string with each SpanType's
                    // prismicName. Anything else falls to the else branch and is only logged at
                    // debug level.
                    spanType == SpanType.EMPHASIZED.prismicName -> {
                        spannedString.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spanType == SpanType.STRONG.prismicName -> {
                        spannedString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spanType == SpanType.HYPERLINK.prismicName -> {
                        val url = span.data?.url
                        val supportedLink = span.data?.linkType == LinkType.WEB.prismicName
                        // A link becomes clickable only with a callback, a non-null url and a WEB
                        // link type. For example, with the default null callback, links stay plain
                        // text. Taps reach onClick only if the showing TextView has a movement
                        // method such as LinkMovementMethod.
                        if (onWebLinkClicked != null && url != null && supportedLink) {
                            spannedString.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        // The url was captured when the span was built, so each
                                        // tap passes that same value.
                                        onWebLinkClicked.invoke(url)
                                    }
                                },
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    else -> Timber.d("Unchecked span type: $spanType")
                }
            }
        }
        return spannedString
    }
}
