package air.com.gameaccount.sanmanuel.slots.binding

import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.R

/**
 * This binding changes the TextView title string based on whether the offer is a fortune wheel
 * and whether the promotion timer is visible.
 *
 * [isFortuneWheel]: shows the fortune wheel "available in" title.
 * [isTimerVisible]: shows the "expires in" title when visible, the "expired" title otherwise.
 */
@BindingAdapter(
    value = ["is_timer_visible", "is_fortune_wheel"]
)
fun setPromotionTimerTitle(
    view: TextView,
    isTimerVisible: Boolean,
    isFortuneWheel: Boolean
) {
    // The fortune wheel title takes priority whatever the timer state; otherwise timer visibility
    // alone picks expires-in or expired.
    view.text = when {
        isFortuneWheel -> view.context.getString(R.string.item_fortune_wheel_available_in_title)
        isTimerVisible -> view.context.getString(R.string.item_promotion_expires_in_title)
        !isTimerVisible -> view.context.getString(R.string.item_promotion_expired_title)
        else -> ""
    }
}

/**
 * This binding changes the CTA Button from offer based on the param provided by the server [ctaBtnText].
 * Once its [null] or empty this value is [R.string.fragment_fortune_wheel]
 */
@BindingAdapter(
    value = ["cta_btn_text"]
)
fun setFortuneWheelCtaButtonText(
    button: Button,
    ctaBtnText: String?
) {
    // Only null or empty falls back to the default label; whitespace-only text is shown as is.
    button.text = if (ctaBtnText.isNullOrEmpty()) {
        button.context.getString(R.string.fragment_fortune_wheel)
    } else {
        ctaBtnText
    }
}

/**
 * Sets the TextView text to the countdown value formatted with the leaderboard timer format.
 */
@BindingAdapter("amount")
fun setPromoTimerValue(view: TextView, amount: Int) {
    // amount is passed as an integer format argument, so the countdown format string must accept
    // one.
    view.text = view.resources.getString(
        R.string.leaderboard_timer_countdown_format,
        amount
    )
}
