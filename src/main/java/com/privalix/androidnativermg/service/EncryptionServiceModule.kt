/*
 * Koin module providing a single EncryptionService, built from the app context and a Koin-resolved
 * SharedPreferences.
 */
@file:JvmName("EncryptionServiceKt")

package com.privalix.androidnativermg.service

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val encryptionService = module {
    single { EncryptionService(androidContext(), get<SharedPreferences>()) }
}
