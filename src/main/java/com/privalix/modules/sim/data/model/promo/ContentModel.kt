/*
 * Holds one block of promo text with an optional block type and spans, as a parcelable list row.
 */
package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import android.os.Parcelable
import com.privalix.modules.utils.adapter.RecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentModel(
    val type: ContentType? = null,

    val text: String,

    val spans: List<SpanModel> = emptyList()
) : RecyclerItem, Parcelable {
    /**
     * Every content block uses this one row layout, whatever its type.
     */
    override val layoutId: Int get() = R.layout.item_promo_content
}
