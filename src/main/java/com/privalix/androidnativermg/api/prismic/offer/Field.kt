package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

/**
 * A linked offer document; data is null when the link is broken.
 */
data class Field(
    @SerializedName("data")
    val data: DataX?
)
