package com.privalix.modules.sim.domain.usecase

/**
 * Gives the Prismic reference that content requests need; null when it can't be loaded.
 */
interface SimPrismicReferenceUseCase {
    suspend fun loadPrismicReference(): String?
}
