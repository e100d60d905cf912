package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.domain.repository.BalanceRepository

/**
 * Drops the cached balance, so that the next GetBalanceUseCase call fetches it from the server.
 */
class InvalidateBalanceUseCase(private val balanceRepository: BalanceRepository) {
    operator fun invoke() = balanceRepository.invalidate()
}
