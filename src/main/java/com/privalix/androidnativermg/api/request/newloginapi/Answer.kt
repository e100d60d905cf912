/*
 * One id-and-text entry, listed inside SecurityQuestionsRequest under "answers".
 */
package com.privalix.androidnativermg.api.request.newloginapi

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
