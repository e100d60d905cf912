/*
 * Exposes the security questions request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.newloginapi

typealias SecurityQuestionsRequest = com.privalix.androidnativermg.api.request.newloginapi.SecurityQuestionsRequest
