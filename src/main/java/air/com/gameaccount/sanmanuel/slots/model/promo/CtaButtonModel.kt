package air.com.gameaccount.sanmanuel.slots.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import android.os.Parcelable
import com.privalix.modules.utils.adapter.RecyclerItem
import kotlinx.parcelize.Parcelize

/**
 * Title and url are both nullable, so a button may lack either.
 */
@Parcelize
data class CtaButtonModel(
    val title: String?,
    val url: String?
) : RecyclerItem, Parcelable {
    override fun getLayoutId() = R.layout.item_promotions_cta_button
}
