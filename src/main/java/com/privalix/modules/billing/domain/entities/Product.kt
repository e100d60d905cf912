package com.privalix.modules.billing.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A credit package on sale. [sku] is its Google Play product id, [price] its price in US dollars,
 * [percent] the bonus it gives, [loyaltyPoints] the loyalty points it earns.
 */
@Parcelize
data class Product(
    val id: String,
    val sku: String,
    val name: String,
    val price: Float,
    val percent: Int? = null,
    val imageUrl: String? = null,
    val loyaltyPoints: String? = null,
    val storeItemId: Int? = null,
    var isMostPopular: Boolean = false,
    var isBestValue: Boolean = false
) : Parcelable
