/*
 * Data binding adapters that style promo TextViews from server-described content. applyContentType
 * first walks the span models in list order, and each one rebuilds view.text from the current text
 * so earlier styles carry into later ones. It then applies the content type: list items are
 * wrapped in a string template and withSpansOf puts their spans back, while headings get a new
 * size and a bold face through setHeading. A separate adapter picks an error or green text color.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.data.model.promo.LinkType
import com.privalix.modules.sim.data.model.promo.SpanModel
import com.privalix.modules.sim.data.model.promo.SpanType

@BindingAdapter("contentType", "spans", "onWebLinkClicked")
fun applyContentType(
    view: TextView,
    contentType: ContentType?,
    spans: List<SpanModel>?,
    onWebLinkClicked: ((deeplinkUrl: String) -> Unit)?
) {
    // A null span list skips straight to content type handling, and a span with a null start or
    // end is ignored; start and end must lie inside the current text or setSpan throws.
    spans?.let { spanModels ->
        spanModels.forEach { spanModel ->
            spanModel.start?.let { start ->
                spanModel.end?.let { end ->

                    when (spanModel.type) {

                        // Set style span for emphasized text
                        SpanType.EMPHASIZED -> view.text =
                            createSpannableString(view.text, start, end, Typeface.ITALIC)

                        // Set style span for strong text
                        SpanType.STRONG -> view.text =
                            createSpannableString(view.text, start, end, Typeface.BOLD)

                        // Set span for hyperlinks
                        SpanType.HYPERLINK -> {
                            // The link is added only when a click callback is bound, the link type
                            // is WEB and a URL exists; any other hyperlink span leaves the text
                            // unchanged.
                            if (onWebLinkClicked != null
                                && spanModel.linkType == LinkType.WEB
                                && spanModel.linkUrl != null
                            ) {
                                val spannableBuilder = SpannableStringBuilder(view.text)

                                spannableBuilder.setSpan(
                                    object : ClickableSpan() {
                                        // Reads linkUrl again at click time and does nothing if it
                                        // is null then.
                                        override fun onClick(widget: View) = spanModel.linkUrl?.let { onWebLinkClicked.invoke(it) } ?: Unit

                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = true
                                            ds.isFakeBoldText = true
                                            // super runs first, so underline, fake bold and
                                            // colorSecondary override the default link drawing.
                                            ds.color = ContextCompat.getColor(view.context, R.color.colorSecondary)
                                        }
                                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // Make link clickable
                                view.setLinksClickable(true)
                                view.isClickable = true

                                // Needed to make ClickableSpan to intercept clicks
                                view.movementMethod = LinkMovementMethod.getInstance()

                                // Set spannable builder with ClickableSpan
                                view.setText(spannableBuilder, TextView.BufferType.SPANNABLE)

                                // Remove click span highlight
                                view.setHighlightColor(Color.TRANSPARENT)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    // Runs after the spans so list templating and heading styles apply to the already spanned
    // text; a null or unlisted content type leaves the view as it is.
    when (contentType) {

        // Set list item content type
        ContentType.LIST_ITEM -> view.text = withSpansOf(view.text, view.context.getString(
            R.string.promo_screen_list_item_template, view.text
        ))

        // Set main heading content type
        ContentType.HEADING1, ContentType.HEADING2 -> setHeading(
            view, com.privalix.core.R.dimen.material_design_heading_txt_size
        )

        // Set subheading content type
        ContentType.HEADING3, ContentType.HEADING4, ContentType.HEADING5 -> setHeading(
            view, com.privalix.core.R.dimen.material_design_subheading_txt_size
        )

        // Set <h6> content type
        ContentType.HEADING6 -> setHeading(
            view, com.privalix.core.R.dimen.material_design_heading_txt_size
        )
        else -> Unit // No op, can go to the default
    }
}

/**
 * Copies the spans of [source] onto the place where its text sits inside [formatted].
 */
private fun withSpansOf(source: CharSequence, formatted: String): CharSequence {
    // getString formats view.text as a plain String and drops its spans, so the first occurrence
    // of the source text in the result marks where they belong; for example, if the template
    // turned "Win big" with bold on 0..3 into "- Win big", offset is 2 and bold lands on 2..5.
    val offset = formatted.indexOf(source.toString())
    // An unspanned source, or text not found inside the formatted string, gives back the plain
    // formatted string.
    if (source !is Spanned || offset < 0) return formatted
    return SpannableStringBuilder(formatted).apply {
        // Any::class.java copies every span type, each shifted by offset.
        TextUtils.copySpansFrom(source, 0, source.length, Any::class.java, this, offset)
    }
}

private fun setHeading(textView: TextView, dimenResId: Int) {
    textView.apply {
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenResId))
        setTypeface(typeface, Typeface.BOLD)
    }
}

/**
 * Create a new [SpannableString] with given style span and text to apply to.
 */
private fun createSpannableString(
    text: CharSequence,
    start: Int,
    end: Int,
    typeface: Int
): SpannableString {

    return SpannableString(text).apply {
        setSpan(StyleSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Converter to determine the text color
 */
@BindingAdapter("isError")
fun TextView.setTextColor(isError: Boolean) {
    this.setTextColor(
        ContextCompat.getColor(
            context,
            if (isError) R.color.colorError else R.color.colorPrimaryGreen
        )
    )
}
