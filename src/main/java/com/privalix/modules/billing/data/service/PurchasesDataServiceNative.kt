/*
 * Stores each player's unredeemed purchases as one Gson JSON list in shared preferences, under a
 * key built from the player. Every change reads the list, filters it by cart id and writes it
 * back. @Synchronized keeps each of those steps whole within this instance. cachedProducts lives
 * only in memory.
 */
package com.privalix.modules.billing.data.service

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privalix.modules.billing.domain.entities.Product

/**
 * Keeps, per player and across app starts, the purchases that were paid but not redeemed: the
 * Google receipt and the deposit cart it belongs to. Also holds the credit packages last loaded.
 */
class PurchasesDataServiceNative(context: Context, private val gson: Gson = Gson()) {

    /**
     * Cart ids are unique within a player's list, because caching filters out the old entry first.
     */
    data class UnredeemedPurchase(val googleReceipt: String, val cartId: String)

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * The reflected list type lets Gson restore UnredeemedPurchase elements instead of generic
     * maps.
     */
    private val listType = object : TypeToken<List<UnredeemedPurchase>>() {}.type

    /**
     * Never persisted. Null means the next load asks the server.
     */
    var cachedProducts: List<Product>? = null

    @Synchronized
    fun cacheUnredeemedPurchase(ganApiPlayer: String, googleReceipt: String, cartId: String) {
        // Caching the same cart twice keeps only the newest receipt, moved to the end.
        val purchases = getUnredeemedPurchases(ganApiPlayer).filter { it.cartId != cartId }
        save(ganApiPlayer, purchases + UnredeemedPurchase(googleReceipt, cartId))
    }

    /**
     * A missing key gives an empty list.
     */
    @Synchronized
    fun getUnredeemedPurchases(ganApiPlayer: String): List<UnredeemedPurchase> =
        preferences.getString(key(ganApiPlayer), null)
            ?.let { gson.fromJson<List<UnredeemedPurchase>>(it, listType) }
            .orEmpty()

    @Synchronized
    fun removeUnredeemedPurchase(ganApiPlayer: String, cartId: String) =
        save(ganApiPlayer, getUnredeemedPurchases(ganApiPlayer).filter { it.cartId != cartId })

    private fun save(ganApiPlayer: String, purchases: List<UnredeemedPurchase>) {
        preferences.edit().apply {
            // An emptied list deletes the key instead of storing "[]".
            if (purchases.isEmpty()) remove(key(ganApiPlayer)) else putString(key(ganApiPlayer), gson.toJson(purchases))
        }.apply()
    }

    /**
     * For example, player "42" gives "unredeemed_42".
     */
    private fun key(ganApiPlayer: String) = "unredeemed_$ganApiPlayer"

    companion object {
        const val PREFERENCES_NAME = "billing_purchases_native"
    }
}
