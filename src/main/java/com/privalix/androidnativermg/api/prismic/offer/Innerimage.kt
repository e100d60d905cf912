/*
 * Image reference whose url may be null or absent in the JSON.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class Innerimage(
    @SerializedName("url")
    val url: String?
)
