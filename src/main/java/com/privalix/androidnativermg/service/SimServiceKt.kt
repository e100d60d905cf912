/*
 * Koin module that registers one SimService, built from the SharedPreferences and StringResources
 * found in the container.
 */
package com.privalix.androidnativermg.service

import android.content.SharedPreferences
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import org.koin.dsl.module

val simService = module {

    single { SimService(get<SharedPreferences>(), get<StringResources>()) }
}
