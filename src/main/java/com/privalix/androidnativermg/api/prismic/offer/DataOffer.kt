/*
 * Offer document data: the list of Group items read from the "group" key.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class DataOffer(
    @SerializedName("group")
    val group: List<Group>
)
