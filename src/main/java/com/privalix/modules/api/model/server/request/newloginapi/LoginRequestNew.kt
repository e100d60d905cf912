/*
 * Exposes the credentials login request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.newloginapi

typealias LoginRequestNew = com.privalix.androidnativermg.api.request.newloginapi.LoginRequestNew
