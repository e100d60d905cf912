package com.privalix.modules.billing.data.service

import android.content.Context

/**
 * Keeps the receipt of the one purchase that could not be redeemed, across app starts.
 */
class PurchasesDataService(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUnredeemedPurchase(): String? = preferences.getString(KEY_UNREDEEMED_PURCHASE, null)

    fun setUnredeemedPurchase(purchaseJson: String) =
        preferences.edit().putString(KEY_UNREDEEMED_PURCHASE, purchaseJson).apply()

    fun deleteUnredeemedPurchase() = preferences.edit().remove(KEY_UNREDEEMED_PURCHASE).apply()

    companion object {
        const val PREFERENCES_NAME = "billing_purchases"
        private const val KEY_UNREDEEMED_PURCHASE = "unredeemed_purchase"
    }
}
