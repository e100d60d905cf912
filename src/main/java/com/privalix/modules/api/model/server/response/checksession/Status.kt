/*
 * Exposes the check-session status type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.checksession

typealias Status = com.privalix.androidnativermg.api.response.checksession.Status
