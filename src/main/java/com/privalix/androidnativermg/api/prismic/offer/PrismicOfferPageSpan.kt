/*
 * Markup span over Content text, running from start to end, with a type and optional link data;
 * all fields are nullable.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class PrismicOfferPageSpan(
    @SerializedName("start")
    val start: Int?,
    @SerializedName("end")
    val end: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: PrismicOfferPageSpanData?
)
