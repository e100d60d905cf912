package com.privalix.androidnativermg.api.prismic.ref

import com.google.gson.annotations.SerializedName

/**
 * One content release of the Prismic repository; ref is the value every search sends.
 */
data class RefX(
    @SerializedName("id") val id: String,
    @SerializedName("ref") val ref: String,
    @SerializedName("label") val label: String,
    @SerializedName("isMasterRef") val isMasterRef: Boolean
)
