/*
 * Exposes the next-spin-time response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.fortunewheel

typealias NextSpinTimeResponse = air.com.gameaccount.sanmanuel.slots.api.response.fortunewheel.NextSpinTimeResponse
