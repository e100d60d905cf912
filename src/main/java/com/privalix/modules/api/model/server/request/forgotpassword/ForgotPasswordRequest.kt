/*
 * Password-reset body carrying the account's e-mail as JSON field email.
 */
package com.privalix.modules.api.model.server.request.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("email") val email: String
)
