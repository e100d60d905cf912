/*
 * Animates a TextView's cash balance from the value it currently shows to a newly bound one, using
 * a Double evaluator that interpolates linearly over a duration taken from resources. A null
 * balance, or an exception while the animator is set up and started, shows the empty-balance
 * string instead.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.util.GanUtils

import timber.log.Timber

@BindingAdapter("animate_balance")
fun animateBalance(view: TextView, balanceNew: Double?) {
    val emptyBalance = view.context.getString(R.string.account_empty_balance)
    balanceNew?.let {
        val balanceString = view.text.toString()
        // The start point is read back from the view's own text, so each animation continues from
        // whatever was last shown. Empty text, the empty-balance placeholder, a null parse result
        // or a parse exception all start from 0.0; for example, the placeholder with 250.0 bound
        // counts up from 0.0.
        val balanceBefore = if (balanceString.isNotEmpty() && balanceString != emptyBalance) {
            try {
                GanUtils.convertCashBalance(balanceString) ?: 0.0
            } catch (e: Exception) {
                Timber.d(e, "Unable to parse current cash balance to double")
                0.0
            }
        } else {
            0.0
        }
        // Linear interpolation: fraction 0.5 between 100.0 and 300.0 gives 200.0.
        val cashBalanceEvaluator = object : TypeEvaluator<Double> {
            override fun evaluate(fraction: Float, startValue: Double, endValue: Double) =
                startValue + (endValue - startValue) * fraction
        }
        ValueAnimator().apply {
            setObjectValues(balanceBefore, balanceNew)
            setEvaluator(cashBalanceEvaluator)
            duration = view.resources.getInteger(R.integer.account_balance_animation_duration).toLong()
            try {
                addUpdateListener {
                    // Each frame overwrites the text, so the next binding parses this formatted
                    // value as its starting balance.
                    view.text = GanUtils.shortenCashBalanceNumberToString(animatedValue as Double)
                }
                start()
            } catch (e: Exception) {
                Timber.d(e, "Unable to format cash balance to string")
                view.text = emptyBalance
            }
        }
    } ?: run {
        view.text = emptyBalance
    }
}
