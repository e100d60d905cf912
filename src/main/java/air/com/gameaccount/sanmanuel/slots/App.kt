/*
 * Application class that starts up the app process. In onCreate it registers push notifications,
 * brings up the Facebook SDK and starts the Koin container with every module the app needs. It
 * then initializes AppsFlyer from that container and sets up Cooladata. It is also Coil's image
 * loader factory, so images across the app share one memory and disk cache setup. The AppsFlyer
 * lookup only works once Koin has started.
 */
package air.com.gameaccount.sanmanuel.slots

import air.com.gameaccount.sanmanuel.slots.api.environmentsProviderModule
import air.com.gameaccount.sanmanuel.slots.api.sanManuelApiServiceModule
import air.com.gameaccount.sanmanuel.slots.koin.adapterModule
import air.com.gameaccount.sanmanuel.slots.koin.analyticsModule
import air.com.gameaccount.sanmanuel.slots.koin.prismicResponseMapperModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelModule
import air.com.gameaccount.sanmanuel.slots.koin.sanManuelRepositoryModule
import air.com.gameaccount.sanmanuel.slots.koin.serviceModule
import air.com.gameaccount.sanmanuel.slots.koin.sessionModule
import air.com.gameaccount.sanmanuel.slots.koin.useCaseModule
import air.com.gameaccount.sanmanuel.slots.koin.viewModelModule
import air.com.gameaccount.sanmanuel.slots.utils.buildConfigFieldModule

import com.privalix.androidnativermg.BaseApp

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.privalix.appsflyer.di.trackingModule
import com.privalix.appsflyer.tracking.AppsFlyer
import com.privalix.core.koin.applicationModule
import com.privalix.core.koin.resources.resourceModule
import com.privalix.modules.applelogin.di.appleModule
import com.privalix.modules.appupdate.di.appUpdateModule
import com.privalix.modules.billing.presentation.di.billingModule
import com.privalix.modules.cooladata.utils.setupCooladata
import com.privalix.modules.encryption.di.encryptionService
import com.privalix.modules.facebooklogin.di.facebookModule
import com.privalix.modules.gmslocation.di.gmsLocationModule
import com.privalix.modules.network.di.cookieModule
import com.privalix.modules.network.di.networkModule
import com.privalix.modules.pushwoosh.utils.registerForPushWooshNotifications
import com.privalix.modules.sim.api.prismicApiModule
import com.privalix.modules.sim.presentation.di.utilModule
import com.privalix.modules.sim.util.dataStoreModule
import com.privalix.modules.sim.util.simNetworkMonitorModule
import com.privalix.modules.validation.di.validationModule

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

@OptIn(KoinInternalApi::class)
class App : BaseApp(), ImageLoaderFactory {
    /**
     * Resolved from Koin once, on first read, under a lock so that concurrent first reads get the
     * same instance. Reading it before startKoin has loaded the modules would make the lookup
     * fail.
     */
    private val appsFlyer : AppsFlyer by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { getKoinScope().get<AppsFlyer>() }

    companion object {
        /**
         * Set right after super.onCreate(). Reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerForPushWooshNotifications()

        FacebookSdk.fullyInitialize()
        // App events are activated only when the SDK reports that it is initialized.
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger.activateApp(this)
        }

        startKoin {
            // Only errors from Koin itself are logged.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            // Lets WorkManager build its workers through Koin, so the workers can receive injected
            // dependencies.
            workManagerFactory()
            modules(
                sanManuelModule,
                applicationModule,
                resourceModule,
                buildConfigFieldModule,
                useCaseModule,
                viewModelModule,
                cookieModule,
                networkModule,
                simNetworkMonitorModule,
                adapterModule,
                sanManuelApiServiceModule,
                facebookModule,
                utilModule,
                encryptionService,
                sessionModule,
                appleModule,
                billingModule,
                analyticsModule,
                sanManuelRepositoryModule,
                validationModule,
                appUpdateModule,
                environmentsProviderModule,
                gmsLocationModule,
                serviceModule,
                prismicApiModule,
                prismicResponseMapperModule,
                trackingModule,
                dataStoreModule
            )
            // Must stay after modules(...). The lazy appsFlyer field resolves AppsFlyer from this
            // Koin instance, which has that definition only once the modules are loaded.
            setAppsFlyer()
        }

        setupCooladata(this, "COOLADATA_APP_KEY_PLACEHOLDER")
    }

    private fun setAppsFlyer() {
        appsFlyer.initialize(false)
    }

    /**
     * Coil calls this when its app-wide ImageLoader is first needed, because the Application
     * implements ImageLoaderFactory.
     */
    override fun newImageLoader(): ImageLoader {
        // respectCacheHeaders(false) stores and reuses images even when HTTP headers say not to
        // cache them. The memory cache may use up to a quarter of the app's available memory.
        return ImageLoader.Builder(applicationContext)
            .crossfade(true)
            .respectCacheHeaders(false)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.25).build() }
            .diskCache {
                // The disk cache lives under cacheDir/image_cache and is capped at 536,870,912
                // bytes. The system may clear it along with other cache files.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizeBytes(512L * 1024L * 1024L)   // 512 MB
                    .build()
            }
            .build()
    }
}
