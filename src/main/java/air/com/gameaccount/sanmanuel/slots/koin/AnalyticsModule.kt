package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.analytics.PushWooshAnalytics
import com.facebook.FacebookSdk
import com.privalix.androidnativermg.analytics.AppsFlyerAnalytics
import com.privalix.androidnativermg.analytics.DeviceIdProvider
import com.privalix.androidnativermg.analytics.FacebookAnalytics
import com.privalix.androidnativermg.analytics.SimAnalyticsEventBus
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.pushwoosh.analytics.PushWooshAnalyticsInAppManager
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The screens send their events through SimAnalytics onto one event bus; the trackers below listen
 * to that bus from the moment Koin starts, so they are created at start.
 */
val analyticsModule = module {
    single { SimAnalyticsEventBus() }
    single { DeviceIdProvider(get()) }
    single { SimAnalytics(get(), get(), get()) }
    single { CooladataEventTracker() }
    single { PushWooshAnalyticsInAppManager() }
    single(createdAtStart = true) { PushWooshAnalytics(get(), get()) }
    single(createdAtStart = true) { AppsFlyerAnalytics(get(), androidContext()) }
    // Facebook's logger needs the SDK that its init provider starts; as App.onCreate does for
    // activateApp, it is only started with the SDK.
    single(createdAtStart = FacebookSdk.isInitialized()) { FacebookAnalytics(get(), androidContext()) }
}
