/*
 * One spin-to-win challenge. Its challengeId goes into the join path, and joined marks membership.
 */
package com.privalix.modules.api.model.server.response.spintowin

import com.google.gson.annotations.SerializedName

data class Spin2WinChallenge(
    @SerializedName("challengeId") val challengeId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("joined") val joined: Boolean
)
