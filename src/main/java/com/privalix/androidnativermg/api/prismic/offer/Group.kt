package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

/**
 * One entry of an offers carousel: the linked offer document.
 */
data class Group(
    @SerializedName("field")
    val field: Field
)
