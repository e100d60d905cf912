package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.domain.repository.BalanceRepository

/**
 * The player's cash balance, from the repository's cache when it holds one; null when it can't be
 * had.
 */
class GetBalanceUseCase(private val balanceRepository: BalanceRepository) {
    suspend operator fun invoke(playerGuid: String, apiToken: String): Double? =
        balanceRepository.getBalance(playerGuid, apiToken)
}
