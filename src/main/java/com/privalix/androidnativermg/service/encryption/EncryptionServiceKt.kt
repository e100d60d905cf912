/*
 * Koin module that binds EncryptionService to one shared instance: the androidx
 * EncryptedSharedPreferences version on API 23 and up, and the RSA Keystore version below that.
 */
package com.privalix.androidnativermg.service.encryption

import android.os.Build
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val encryptionService = module {
    single<EncryptionService> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EncryptionServiceSymmetric(androidContext())
        } else {
            EncryptionServiceAsymmetric(androidContext())
        }
    }
}
