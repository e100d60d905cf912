/*
 * Gson reads the JSON ip_address value into publicIpAddress, null when absent.
 */
package com.privalix.androidnativermg.api.response.checkclient

import com.google.gson.annotations.SerializedName

data class  ClientIpAddressResponse(
  @SerializedName("ip_address") val publicIpAddress: String?
)
