/*
 * Gson model for a response whose JSON "refs" array fills the refs list.
 */
package com.privalix.androidnativermg.api.prismic.ref

import com.google.gson.annotations.SerializedName

data class RefResponse(
    @SerializedName("refs")
    val refs: List<RefX>,
)
