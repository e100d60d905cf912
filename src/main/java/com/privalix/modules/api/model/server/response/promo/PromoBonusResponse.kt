/*
 * Exposes the promo bonus response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.promo

typealias PromoBonusResponse = com.privalix.androidnativermg.api.response.promo.PromoBonusResponse
