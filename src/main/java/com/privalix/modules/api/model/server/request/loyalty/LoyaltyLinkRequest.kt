/*
 * Exposes the loyalty link request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.loyalty

typealias LoyaltyLinkRequest = air.com.gameaccount.sanmanuel.slots.api.request.loyalty.LoyaltyLinkRequest
