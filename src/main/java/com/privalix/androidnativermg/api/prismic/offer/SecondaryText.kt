/*
 * Secondary text block; its spans are typed Any, so Gson fills them with generic maps or lists.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class SecondaryText(
    @SerializedName("spans")
    val spans: List<Any>,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
