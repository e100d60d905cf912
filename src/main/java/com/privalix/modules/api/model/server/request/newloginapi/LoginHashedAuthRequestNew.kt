/*
 * Exposes the hashed-auth login request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.newloginapi

typealias LoginHashedAuthRequestNew = com.privalix.androidnativermg.api.request.newloginapi.LoginHashedAuthRequestNew
