/*
 * Top-level offer response with a license, a version string and the list of Result documents that
 * carry offer data.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class PrismicOfferResponse(
    @SerializedName("license")
    val license: String,
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("version")
    val version: String
)
