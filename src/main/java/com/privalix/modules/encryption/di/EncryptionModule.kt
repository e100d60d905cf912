package com.privalix.modules.encryption.di

import org.koin.dsl.module

/**
 * Both encryption services: the keyed one (EncryptedSharedPreferences, or an RSA key pair before
 * API 23) and the older biometric-credential store.
 */
val encryptionService = module {
    includes(
        com.privalix.androidnativermg.service.encryption.encryptionService,
        com.privalix.androidnativermg.service.encryptionService
    )
}
