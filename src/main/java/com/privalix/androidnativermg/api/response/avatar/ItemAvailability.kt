/*
 * Gson-parsed availability entry for a store item, with an availability id, its description and a
 * separate mapping id.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

data class ItemAvailability(
    @SerializedName("storeItemAvailabilityDescription")
    val storeItemAvailabilityDescription: String,
    @SerializedName("storeItemAvailabilityId")
    val storeItemAvailabilityId: Int,
    @SerializedName("storeItemAvailabilityMappingId")
    val storeItemAvailabilityMappingId: Int
)
