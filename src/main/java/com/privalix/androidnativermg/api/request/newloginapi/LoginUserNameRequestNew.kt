/*
 * Reuses the shared modules' username login request under this package's name.
 */
package com.privalix.androidnativermg.api.request.newloginapi

typealias LoginUserNameRequestNew = com.privalix.modules.api.model.server.request.newloginapi.LoginUserNameRequestNew
