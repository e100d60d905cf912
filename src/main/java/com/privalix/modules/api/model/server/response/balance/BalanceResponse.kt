/*
 * Exposes the balance response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.balance

typealias BalanceResponse = com.privalix.androidnativermg.api.response.balance.BalanceResponse
