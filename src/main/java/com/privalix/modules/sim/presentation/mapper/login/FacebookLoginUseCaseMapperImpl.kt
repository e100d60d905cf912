package com.privalix.modules.sim.presentation.mapper.login

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase.FacebookLoginResultUseCase
import com.privalix.modules.sim.R

/**
 * The message shown for a Facebook sign-in that failed in the Facebook SDK.
 */
class FacebookLoginUseCaseMapperImpl(private val stringResources: StringResources) {

    fun map(error: FacebookLoginResultUseCase.Error): String =
        error.errorMessage ?: stringResources.get(R.string.error_facebook_login)
}
