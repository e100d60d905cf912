/*
 * A data binding adapter that shows three password-rule indicators (length, number, letter) from
 * the field text and the latest validation result. With requireAll = false, either attribute may
 * be absent, so both parameters are nullable. An empty field resets every icon to a cross and
 * hides the layout. Any other text shows the layout and sets each icon to a check or a cross
 * according to its own error type.
 */
@file:JvmName("ErrorPasswordLayoutKt")

package air.com.gameaccount.sanmanuel.slots.view

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.R
import com.privalix.modules.validation.domain.error.ValidationError.MinimumCharactersError
import com.privalix.modules.validation.domain.error.ValidationError.NoLetterError
import com.privalix.modules.validation.domain.error.ValidationError.NoNumberError
import com.privalix.modules.validation.domain.field.FieldType.PASSWORD
import com.privalix.modules.validation.domain.result.ValidationResult

@BindingAdapter(value = ["passwordField", "validationOutput"], requireAll = false)
fun ErrorPasswordLayout.setViewStyles(
    passwordField: EditText?,
    validationResult: ValidationResult?
) {
    binding.run {
        // Null text counts as empty, so a missing field also resets and hides the indicators.
        if (passwordField?.text.isNullOrEmpty()) {
            listOf(imgIndicatorLength, imgIndicatorNumber, imgIndicatorLetter).forEach {
                it.setImageResource(R.drawable.ic_cross_o)
            }
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // A null result, or any other result type, leaves the icons unchanged from the last
            // call.
            when (validationResult) {
                is ValidationResult.Success -> listOf(
                    imgIndicatorLength,
                    imgIndicatorNumber,
                    imgIndicatorLetter
                ).forEach {
                    it.setImageResource(R.drawable.ic_check_small)
                }
                is ValidationResult.Failure -> {

                    // Each rule is judged on its own. For example, a failure that holds
                    // MinimumCharactersError and NoNumberError shows cross, cross, check.
                    imgIndicatorLength.setImageResource(
                        if (validationResult.hasErrorForType(
                                PASSWORD,
                                MinimumCharactersError
                            )
                        ) R.drawable.ic_cross_o
                        else R.drawable.ic_check_small
                    )

                    imgIndicatorNumber.setImageResource(
                        if (validationResult.hasErrorForType(
                                PASSWORD,
                                NoNumberError
                            )
                        ) R.drawable.ic_cross_o
                        else R.drawable.ic_check_small
                    )

                    imgIndicatorLetter.setImageResource(
                        if (validationResult.hasErrorForType(
                                PASSWORD,
                                NoLetterError
                            )
                        ) R.drawable.ic_cross_o
                        else R.drawable.ic_check_small
                    )
                }
                else -> {}
            }
        }
    }
}
