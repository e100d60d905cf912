/*
 * Fetches the cash balance for a session and gives null when there is no session id or the API
 * call does not succeed.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.api.ApiService
import com.privalix.modules.network.helper.ResultWrapper

class GetBalanceUseCase(
    private val apiService: ApiService
) {

    suspend fun execute(jSessionId: String?): Double? {
        // No session: no balance to fetch
        jSessionId ?: return null

        return when (val result = apiService.getBalance(jSessionId)) {
            is ResultWrapper.Success -> result.value.cashBalance
            else -> null
        }
    }

}
