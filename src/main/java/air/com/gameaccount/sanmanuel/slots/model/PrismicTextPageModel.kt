/*
 * Holds one recycler row of a Prismic text page: a styled heading, styled body text that defaults
 * to empty, a mutable visibility flag, and the constructor-supplied layout reported as the item
 * layout.
 */
package air.com.gameaccount.sanmanuel.slots.model

import android.text.SpannableStringBuilder
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.privalix.modules.common.adapter.RecyclerItem

data class PrismicTextPageModel(
    @LayoutRes private val layoutResId: Int,
    val heading: SpannableStringBuilder,
    val text: SpannableStringBuilder = SpannableStringBuilder(),
    var isTextVisible: Boolean = true,
) : BaseObservable(), RecyclerItem {
    override val layoutId: Int
        @LayoutRes get() = layoutResId
}
