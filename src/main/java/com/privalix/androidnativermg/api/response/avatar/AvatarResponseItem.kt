/*
 * Gson-parsed avatar entry: a store item id plus an active flag.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

data class AvatarResponseItem(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("storeItemId")
    val storeItemId: Int
)
