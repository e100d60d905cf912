package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper

/**
 * The app's calls that fetch the two bonus banners for a Prismic reference.
 */
class BonusTextApiDelegate<CreditStoreBonus, RegistrationBonus>(
    val creditStoreBonusApiDelegate: suspend (String) -> ResultWrapper<CreditStoreBonus>,
    val registrationBonusApiDelegate: suspend (String) -> ResultWrapper<RegistrationBonus>
)
