package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import android.os.Parcelable
import com.privalix.modules.utils.adapter.RecyclerItem
import kotlinx.parcelize.Parcelize

/**
 * Title and url are both nullable, so a button may lack either. appCtaDestination, when set, is
 * where the button leads instead of its url.
 */
@Parcelize
data class CtaButtonModel(
    val title: String?,
    val url: String? = null,
    val appCtaDestination: String? = null
) : RecyclerItem, Parcelable {
    override val layoutId: Int get() = R.layout.item_promotions_cta_button
}
