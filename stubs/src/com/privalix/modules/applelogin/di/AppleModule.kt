/*
 * STAND-IN for Sign in with Apple (com.privalix.modules.applelogin): see LoginAppleManager.
 */
package com.privalix.modules.applelogin.di

import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.applelogin.utils.LoginAppleManager
import org.koin.dsl.module

val appleModule = module {
    factory { LoginAppleManager() }
    factory { AppleLoginUseCase() }
}
