package com.privalix.modules.sim.domain.repository

import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

/**
 * The player's cash balance, kept after the first successful fetch so that the toolbar and the
 * screens don't each ask the server; invalidate() makes the next read fetch it again (after a
 * game, a purchase, a claimed bonus, a logout).
 */
interface BalanceRepository {
    suspend fun getBalance(playerGuid: String, apiToken: String): Double?
    fun invalidate()
}

class BalanceRepositoryImpl(private val apiService: ApiService) : BalanceRepository {

    private var cached: CachedBalance? = null

    override suspend fun getBalance(playerGuid: String, apiToken: String): Double? {
        cached?.takeIf { it.playerGuid == playerGuid }?.let { return it.balance }
        val result = apiService.getBalance(playerGuid, apiToken, listOf(CASH_FUND))
        // A failed call keeps nothing, so the next read asks again.
        val balance = (result as? ResultWrapper.Success)?.value?.firstOrNull()?.cashBalance ?: return null
        cached = CachedBalance(playerGuid, balance)
        return balance
    }

    override fun invalidate() {
        cached = null
    }

    private data class CachedBalance(val playerGuid: String, val balance: Double)

    private companion object {
        const val CASH_FUND = "CASH"
    }
}
