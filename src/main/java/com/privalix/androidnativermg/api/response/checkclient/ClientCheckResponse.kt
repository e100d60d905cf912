/*
 * Gson fills this holder from a client check reply, mapping each snake_case JSON key to a Kotlin
 * property.
 */
package com.privalix.androidnativermg.api.response.checkclient

import com.google.gson.annotations.SerializedName

/**
 * If the JSON omits a flag, Gson leaves that Boolean false; the four text fields may come back
 * null.
 */
data class ClientCheckResponse(
  @SerializedName("cancel_title") val cancelTitle: String?,
  @SerializedName("display_update_message") val displayUpdateMessage: Boolean,
  @SerializedName("message_text") val messageText: String?,
  @SerializedName("supported") val supported: Boolean,
  @SerializedName("update_title") val updateTitle: String?,
  @SerializedName("update_url") val updateUrl: String?
)
