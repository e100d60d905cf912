/*
 * Registers the billing objects with Koin. Services and stores are singletons. Use cases are
 * factories, built fresh at each injection. The purchase worker goes through the WorkManager
 * integration.
 */
package com.privalix.modules.billing.presentation.di

import com.privalix.modules.billing.data.api.ApiService
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.data.service.PurchasesDataService
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.usecases.CancelPurchaseUseCase
import com.privalix.modules.billing.domain.usecases.ClearCachedProductsUseCase
import com.privalix.modules.billing.domain.usecases.ConfigurableProductsUseCase
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.billing.domain.usecases.RedeemPurchasesUseCase
import com.privalix.modules.billing.domain.workers.CreatePurchaseWorker
import com.privalix.modules.billing.presentation.service.BillingService
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/**
 * One API client and one Play billing service for the purchase screens, the use cases and the
 * background purchase worker.
 */
val billingModule = module {
    // Shared by everything here, so setApiUrl on any use case or on BillingService changes the
    // server for all of them, ApiService included.
    single { PurchasesApiService(get()) }
    single { ApiService(get(), get()) }
    single { PurchasesDataService(androidContext()) }
    // One instance, so ConfigurableProductsUseCase and ClearCachedProductsUseCase work on the same
    // cachedProducts.
    single { PurchasesDataServiceNative(androidContext()) }
    single { BillingServiceNative(androidContext(), get()) }
    // Asking for BillingService returns this same BillingServiceNative instance. Both types
    // therefore share one Play client and one event stream.
    single<BillingService> { get<BillingServiceNative>() }
    factory { FetchProductsUseCase(androidContext()) }
    factory { ConfigurableProductsUseCase(get(), get()) }
    factory { ClearCachedProductsUseCase(get()) }
    factory { RedeemPurchasesUseCase(get(), get(), get()) }
    factory { CancelPurchaseUseCase(get()) }
    worker { CreatePurchaseWorker(androidContext(), get(), get()) }
}
