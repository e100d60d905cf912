/*
 * Koin module that provides the API service and client API as singletons.
 */
package air.com.gameaccount.sanmanuel.slots.api

import air.com.gameaccount.sanmanuel.slots.api.retrofit.SimClientApi
import org.koin.dsl.module

val simApiServiceModule = module {
    single { SimApiService(get(), get(), get()) }
    single { SimClientApi(get(), get()) }
}
