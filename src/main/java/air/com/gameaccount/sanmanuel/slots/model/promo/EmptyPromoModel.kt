package air.com.gameaccount.sanmanuel.slots.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * Unlike ContentModel this is not Parcelable; it carries only a title.
 */
data class EmptyPromoModel(
    val title: String
) : RecyclerItem {
    override fun getLayoutId() = R.layout.item_promo_empty
}
