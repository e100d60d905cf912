/*
 * Exposes the e-mail verification response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.emailverify

typealias EmailVerifyResponse = com.privalix.androidnativermg.api.response.emailverify.EmailVerifyResponse
