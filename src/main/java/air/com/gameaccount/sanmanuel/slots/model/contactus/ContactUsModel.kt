/*
 * Holds one contact-us recycler row with a styled heading, styled body text that defaults to
 * empty, and the constructor-supplied layout. Its visibility flag is nullable, adding null beside
 * true and false.
 */
package air.com.gameaccount.sanmanuel.slots.model.contactus

import android.text.SpannableStringBuilder
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.privalix.modules.common.adapter.RecyclerItem

data class ContactUsModel(
    @param:LayoutRes private val layoutResId: Int,
    val heading: SpannableStringBuilder,
    val text: SpannableStringBuilder = SpannableStringBuilder(),
    var isTextVisible: Boolean? = true,
) : BaseObservable(), RecyclerItem {
    override val layoutId: Int
        @LayoutRes get() = layoutResId
}
