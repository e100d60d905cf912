/*
 * Koin module that provides one shared EnvironmentsProviderImpl as the EnvironmentsProvider, built
 * on first request.
 */
@file:JvmName("EnvironmentsProviderImplKt")

package air.com.gameaccount.sanmanuel.slots.api

import com.privalix.modules.sim.domain.common.EnvironmentsProvider

import org.koin.dsl.module

val environmentsProviderModule = module(
    createdAtStart = false
) {
    single<EnvironmentsProvider> { EnvironmentsProviderImpl() }
}
