package com.privalix.modules.sim.util

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private const val SIM_PREFERENCES = "sim_preferences"

/**
 * The app's private key-value store, which SimService keeps the player's session data in.
 */
val dataStoreModule = module {
    single<SharedPreferences> { androidContext().getSharedPreferences(SIM_PREFERENCES, Context.MODE_PRIVATE) }
}
