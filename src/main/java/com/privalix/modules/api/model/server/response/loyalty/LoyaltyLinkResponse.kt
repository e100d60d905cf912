/*
 * Exposes the loyalty link response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.loyalty

typealias LoyaltyLinkResponse = com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse
