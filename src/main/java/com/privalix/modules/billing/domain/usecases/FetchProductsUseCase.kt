/*
 * Builds Product entries index by index from parallel string arrays in the app resources.
 */
package com.privalix.modules.billing.domain.usecases

import android.content.Context
import com.privalix.modules.billing.R
import com.privalix.modules.billing.domain.entities.Product

/**
 * The credit packages that the app ships, read from its purchases_* arrays, item by item.
 */
class FetchProductsUseCase(private val context: Context) {

    fun fetchProducts(): List<Product> {
        val resources = context.resources
        val ids = resources.getStringArray(R.array.purchases_ids)
        val names = resources.getStringArray(R.array.purchases_names)
        val prices = resources.getStringArray(R.array.purchases_prices)
        val percents = resources.getStringArray(R.array.purchases_percent)
        val images = resources.getStringArray(R.array.purchases_images)
        val loyaltyPoints = resources.getStringArray(R.array.loyalty_points)
        // ids sets the count, and names and prices must be at least as long. A price must parse as
        // Float, e.g. "4.99" gives 4.99f, or toFloat throws. Shorter percent, image or point
        // arrays give null, as does a non-integer percent. The id doubles as the sku.
        return ids.indices.map { i ->
            Product(
                id = ids[i],
                sku = ids[i],
                name = names[i],
                price = prices[i].toFloat(),
                percent = percents.getOrNull(i)?.toIntOrNull(),
                imageUrl = images.getOrNull(i),
                loyaltyPoints = loyaltyPoints.getOrNull(i)
            )
        }
    }
}
