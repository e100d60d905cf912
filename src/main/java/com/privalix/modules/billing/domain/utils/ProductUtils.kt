package com.privalix.modules.billing.domain.utils

import com.privalix.modules.billing.domain.entities.Product

object ProductUtils {

    /**
     * Marks the product [mostPopularId] as most popular and the one with the highest bonus
     * percentage as best value.
     */
    fun setProductLabels(products: MutableList<Product>, mostPopularId: String) {
        val bestValue = products.filter { (it.percent ?: 0) > 0 }.maxByOrNull { it.percent ?: 0 }
        products.forEach {
            it.isMostPopular = it.id == mostPopularId
            it.isBestValue = it === bestValue
        }
    }

    /**
     * Sorts in place by price, cheapest first unless [descending].
     */
    fun sortProducts(products: MutableList<Product>, descending: Boolean) {
        val sorted = if (descending) products.sortedByDescending { it.price } else products.sortedBy { it.price }
        sorted.forEachIndexed { index, product ->
            if (products[index] !== product) products[index] = product
        }
    }
}
