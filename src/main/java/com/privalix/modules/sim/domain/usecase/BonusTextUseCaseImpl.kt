package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper

/**
 * Any failure becomes null, so callers cannot tell a network error from a server error.
 */
class BonusTextUseCaseImpl<CreditStoreBonus, RegistrationBonus>(
    private val apiDelegate: BonusTextApiDelegate<CreditStoreBonus, RegistrationBonus>
) : BonusTextUseCase<CreditStoreBonus, RegistrationBonus> {

    override suspend fun loadCreditStoreBonusText(prismicRef: String): CreditStoreBonus? =
        (apiDelegate.creditStoreBonusApiDelegate(prismicRef) as? ResultWrapper.Success)?.value

    override suspend fun loadRegistrationBonusText(prismicRef: String): RegistrationBonus? =
        (apiDelegate.registrationBonusApiDelegate(prismicRef) as? ResultWrapper.Success)?.value
}
