/*
 * Request body naming the terms-and-conditions version that was accepted, serialized under
 * acceptedVersion.
 */
package com.privalix.androidnativermg.api.request.terms

import com.google.gson.annotations.SerializedName

data class TermsConditionsRequest(
    @SerializedName("acceptedVersion")
    val acceptedVersion: Int
)
