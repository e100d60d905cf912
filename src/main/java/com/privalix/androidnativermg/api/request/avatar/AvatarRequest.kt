/*
 * Request body with a single flag, which Gson sends under the key active.
 */
package com.privalix.androidnativermg.api.request.avatar

import com.google.gson.annotations.SerializedName

data class AvatarRequest(
    @SerializedName("active")
    val active: Boolean
)
