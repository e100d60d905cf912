/*
 * One result document, whose "data" JSON object is read into dataOffer.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("data")
    val dataOffer: DataOffer
)
