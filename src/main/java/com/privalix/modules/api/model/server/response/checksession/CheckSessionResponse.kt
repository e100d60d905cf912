/*
 * Exposes the check-session response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.checksession

typealias CheckSessionResponse = com.privalix.androidnativermg.api.response.checksession.CheckSessionResponse
