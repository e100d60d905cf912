package com.privalix.modules.facebooklogin.di

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import org.koin.dsl.module

/**
 * One callback manager per screen that logs in; the log-in manager is Facebook's own single one.
 */
val facebookModule = module {
    factory { CallbackManager.Factory.create() }
    single { LoginManager.getInstance() }
    factory { FacebookLoginUseCase(get()) }
    factory { GetFacebookUserUseCase() }
}
