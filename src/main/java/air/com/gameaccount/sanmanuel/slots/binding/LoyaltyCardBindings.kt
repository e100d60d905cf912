/*
 * Maps loyalty tier names to Lottie card animations. The adapter matches the name exactly, case
 * included, and uses the classic animation for a null or unknown tier.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.privalix.androidnativermg.R

val tierCards = listOf(
        "Classic" to R.raw.serrano_classic,
        "Amber" to R.raw.serrano_amber,
        "Turquoise" to R.raw.serrano_turquoise,
        "Diamond" to R.raw.serrano_diamond,
        "Emerald" to R.raw.serrano_emerald
)

@BindingAdapter(value = ["lottieCardTier"])
fun LottieAnimationView.setBackgroundForTier(tier: String?) {
    var lottie = R.raw.serrano_classic

    if (tier != null) {
        val tiered = tierCards.find { it.first == tier }
        if (tiered != null) {
            lottie = tiered.second
        }
    }

    setAnimation(lottie)
}
