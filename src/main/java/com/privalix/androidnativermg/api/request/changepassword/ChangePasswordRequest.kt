/*
 * Request body with the current and new password, which Gson sends under the keys currentPassword
 * and newPassword.
 */
package com.privalix.androidnativermg.api.request.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("currentPassword")
    var currentPassword:String,

    @SerializedName("newPassword")
    var newPassword:String
)
