/*
 * Collects Answer entries in a mutable java.util.ArrayList, serialized as the "answers" array.
 */
package com.privalix.androidnativermg.api.request.newloginapi

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SecurityQuestionsRequest(
    @SerializedName("answers")
    val answers: ArrayList<Answer>
)
