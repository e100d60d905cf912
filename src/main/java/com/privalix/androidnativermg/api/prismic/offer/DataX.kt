/*
 * Gson model of one offer entry, holding a title, rich-text content blocks, inner and main images,
 * a secondary button label and optional extra text blocks.
 */
package com.privalix.androidnativermg.api.prismic.offer

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: List<Content>,
    @SerializedName("innerimage")
    val innerimage: Innerimage,
    @SerializedName("main_image")
    val mainImage: MainImage,
    @SerializedName("secondary_info_button")
    val secondaryInfoButton: String,
    @SerializedName("secondary_text")
    val secondaryText: List<SecondaryText>?
)
