/*
 * Binding adapters for the leaderboard countdown: a title chosen from the timer status, plus day,
 * hour, minute and second fields read from a LeaderboardTimeLeftModel. Each unit adapter checks
 * its own animate flag on the model. When the flag is set, the adapter clears it and then animates
 * from the number on screen to the new value, so a later rebind of the same model just sets plain
 * text. A null model leaves the text unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus
import timber.log.Timber

@BindingAdapter("timer_status")
fun TextView.setTimerTitle(leaderboardTimerStatus: LeaderboardTimerStatus) {
    // Any status other than these three leaves the current title as it is. The upcoming text comes
    // from the module's own R.
    when (leaderboardTimerStatus) {
        LeaderboardTimerStatus.STARTED -> text = context.getString(R.string.leaderboard_time_left_txt)
        LeaderboardTimerStatus.UPCOMING -> text = context.getString(com.privalix.modules.sim.R.string.leaderboard_upcoming_timer_txt)
        LeaderboardTimerStatus.EXPIRED -> text = context.getString(R.string.leaderboard_expired_txt)
        else -> {}
    }
}


@BindingAdapter("time_left_days")
fun TextView.setTimeLeftTextDays(timeLeft: LeaderboardTimeLeftModel?) {
    timeLeft?.run {
        if (!animateDays)
            text = resources.getString(R.string.leaderboard_timer_countdown_format, days)
        else {
            animateDays = false
            animateSetTimeLeft(days)
        }
    }
}

@BindingAdapter("time_left_hours")
fun TextView.setTimeLeftTextHours(timeLeft: LeaderboardTimeLeftModel?) {
    timeLeft?.run {
        if (!animateHours)
            text = resources.getString(R.string.leaderboard_timer_countdown_format, hours)
        else {
            animateHours = false
            animateSetTimeLeft(hours)
        }
    }
}

@BindingAdapter("time_left_minutes")
fun TextView.setTimeLeftTextMinutes(timeLeft: LeaderboardTimeLeftModel?) {
    timeLeft?.run {
        if (!animateMinutes)
            text = resources.getString(R.string.leaderboard_timer_countdown_format, minutes)
        else {
            animateMinutes = false
            animateSetTimeLeft(minutes)
        }
    }
}

@BindingAdapter("time_left_seconds")
fun TextView.setTimeLeftTextSeconds(timeLeft: LeaderboardTimeLeftModel?) {
    timeLeft?.run {
        if (!animateSeconds)
            text = resources.getString(R.string.leaderboard_timer_countdown_format, seconds)
        else {
            animateSeconds = false
            animateSetTimeLeft(seconds)
        }
    }
}

private fun TextView.animateSetTimeLeft(newValue: Int) {
    // The start value is parsed from the text on screen, so "07" starts at 7. Text that is not a
    // plain integer starts the count at 0.
    val startValue = text.toString().toIntOrNull()
            ?: try {
                (text.toString().toInt())
            } catch (e: NumberFormatException) {
                Timber.d(e, "Unable to parse current string to an integer")
                0
            }

    val animator = ValueAnimator().apply {
        setIntValues(startValue, newValue)
        setEvaluator(object : TypeEvaluator<Int?> {
            // Linear interpolation, truncated toward zero: from 10 to 0 at fraction 0.25 gives 10
            // + (-10 × 0.25) = 7.5, which becomes 7.
            override fun evaluate(fraction: Float, startValue: Int?, endValue: Int?): Int? {
                return startValue?.plus((endValue!! - startValue) * fraction)?.toInt()
            }
        })
        duration = resources.getInteger(R.integer.leaderboard_timer_animation_duration).toLong()
    }

    // If adding the listener or starting the animator throws, the final value is written directly,
    // so the field still ends on newValue.
    try {
        animator.addUpdateListener {
            text = resources.getString(R.string.leaderboard_timer_countdown_format, it.animatedValue as Int)
        }
        animator.start()
    } catch (e: Exception) {
        Timber.d(e, "Unable to parse amount to string")
        text = resources.getString(R.string.leaderboard_timer_countdown_format, newValue)
    }
}
