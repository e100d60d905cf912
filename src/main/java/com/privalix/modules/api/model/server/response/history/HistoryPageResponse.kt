/*
 * Exposes the history page response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.history

typealias HistoryPageResponse = com.privalix.androidnativermg.api.response.history.HistoryPageResponse
