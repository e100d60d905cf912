/*
 * Pairs a web key with an email address in one request.
 */
package com.privalix.androidnativermg.api.request.emailfverify

data class EmailVerifyRequest(
    val webKey:String,
    val email:String,

)
