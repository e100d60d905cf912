/*
 * Gson-parsed player segment entry for a store item, with the segment id, its description and a
 * separate mapping id.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName("playerSegmentDescription")
    val playerSegmentDescription: String,
    @SerializedName("storeItemPlayerSegmentId")
    val storeItemPlayerSegmentId: Int,
    @SerializedName("storeItemSegmentMappingId")
    val storeItemSegmentMappingId: Int
)
