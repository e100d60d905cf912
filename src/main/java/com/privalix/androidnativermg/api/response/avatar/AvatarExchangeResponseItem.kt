/*
 * Describes one store item in the avatar exchange reply, with each property bound to the JSON key
 * of the same name.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

/**
 * Status and item type each come as a numeric id plus a readable description, and storeItemTypes
 * adds a list alongside the single type id. The date in dtCreated, the image link and the terms
 * text stay plain strings, and all lists are declared non-null.
 */
data class AvatarExchangeResponseItem(
    @SerializedName("awardable")
    val awardable: Boolean,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("dtCreated")
    val dtCreated: String,
    @SerializedName("imageURL")
    val imageURL: String,
    @SerializedName("itemAvailabilities")
    val itemAvailabilities: List<ItemAvailability>,
    @SerializedName("segments")
    val segments: List<Segment>,
    @SerializedName("statusDescription")
    val statusDescription: String,
    @SerializedName("statusId")
    val statusId: Int,
    @SerializedName("storeItemId")
    val storeItemId: Int,
    @SerializedName("storeItemTypeDescription")
    val storeItemTypeDescription: String,
    @SerializedName("storeItemTypeId")
    val storeItemTypeId: Int,
    @SerializedName("storeItemTypes")
    val storeItemTypes: List<StoreItemType>,
    @SerializedName("storeItemVersion")
    val storeItemVersion: Int,
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String,
    @SerializedName("title")
    val title: String
)
