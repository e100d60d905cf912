/*
 * Exposes the history request body type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.history

typealias HistoryRequestBody = com.privalix.androidnativermg.api.request.history.HistoryRequestBody
