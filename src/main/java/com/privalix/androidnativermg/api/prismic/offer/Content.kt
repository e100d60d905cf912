/*
 * One block of offer text, with optional spans marking ranges within it.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("text")
    val text: String,
    @SerializedName("spans")
    val spans: List<PrismicOfferPageSpan>?
)
