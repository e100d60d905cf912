/*
 * Starts or stops a Lottie animation from a bound flag: true plays it and false cancels it.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("playLottieAnimation")
fun lottieAnimationPlay(lottieAnimationView: LottieAnimationView, shouldPlay: Boolean) {
    if (shouldPlay) {
        lottieAnimationView.playAnimation()
    } else {
        lottieAnimationView.cancelAnimation()
    }
}
