/*
 * Link target for a span: the link kind and its URL, both nullable.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class PrismicOfferPageSpanData(
    @SerializedName("link_type")
    val linkType: String?,
    @SerializedName("url")
    val url: String?
)
