/*
 * Koin module providing one PlayStoreInAppUpdateService bound to the application context.
 */
@file:JvmName("PlayStoreInAppUpdateServiceKt")

package com.privalix.androidnativermg.service

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val playStoreUpdateModule = module {
    single { PlayStoreInAppUpdateService(androidContext()) }
}
