package air.com.gameaccount.sanmanuel.slots.koin

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing in this module is built when Koin starts, so a missing
 * binding only fails when that type is first requested.
 */
val viewModelModule: Module =
    module(createdAtStart = false, moduleDeclaration = viewModelModuleDeclaration)
