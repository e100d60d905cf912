package com.privalix.modules.sim.domain.usecase

/**
 * Loads the Prismic bonus banners of the credit store and of registration, in the app's response
 * types; null when a banner can't be loaded.
 */
interface BonusTextUseCase<CreditStoreBonus, RegistrationBonus> {
    suspend fun loadCreditStoreBonusText(prismicRef: String): CreditStoreBonus?

    suspend fun loadRegistrationBonusText(prismicRef: String): RegistrationBonus?
}
