/*
 * Image URL of an offer, read by Gson; it may be null.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class MainImage(
    @SerializedName("url")
    val url: String?
)
