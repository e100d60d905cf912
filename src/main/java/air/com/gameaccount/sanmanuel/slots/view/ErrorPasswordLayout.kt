/*
 * Inflates the password error layout into this view and exposes its binding, so the binding
 * adapter can update the indicator icons.
 */
package air.com.gameaccount.sanmanuel.slots.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.privalix.androidnativermg.databinding.LayoutErrorPasswordBinding

class ErrorPasswordLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    internal val binding = LayoutErrorPasswordBinding.inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }
}
