/*
 * Exposes the promo bonus request body from another package under this package.
 */
package com.privalix.modules.api.model.server.request.promo

typealias PromoBonusRequestBody = com.privalix.androidnativermg.api.request.promo.PromoBonusRequestBody
