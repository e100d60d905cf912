/*
 * Fills the token-history header by inserting the bound token string into a formatted string
 * resource.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.privalix.androidnativermg.R

@BindingAdapter("tokenHeader")
fun setTokenHistoryHeader(textView: TextView, tokens: String) {
    textView.text = textView.context.getString(R.string.history_purchase_coins, tokens)
}
