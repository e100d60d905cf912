/*
 * Gson-parsed store item type, pairing a numeric type id with its description.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

data class StoreItemType(
    @SerializedName("storeItemTypeDescription")
    val storeItemTypeDescription: String,
    @SerializedName("storeItemTypeId")
    val storeItemTypeId: Int
)
