package com.privalix.modules.billing.domain.workers

import air.com.gameaccount.sanmanuel.slots.utils.BuildConfigFieldImpl
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.privalix.androidnativermg.service.encryption.EncryptionService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.presentation.di.billingModule
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The background purchase: WorkManager, set up as the app sets it up, runs the worker, which opens
 * a cart at the stand-in casino, and retries once when the casino fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CreatePurchaseWorkerTest {

    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(context)
        // As workManagerFactory() sets it up, with Robolectric's process named the default one; an
        // App started by an earlier test in this process leaves its WorkManager behind.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setDefaultProcessName(Application.getProcessName()).build()
        )
        modules(billingModule, module { single { NetworkApiService(HttpClientCookieJar()) } })
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun await(id: UUID, done: (WorkInfo) -> Boolean): WorkInfo {
        repeat(100) {
            val info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            if (done(info)) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return WorkManager.getInstance(context).getWorkInfoById(id).get()!!
    }

    @Test
    fun theWorkerOpensACartAtTheCasinoAndRetriesOnceWhenTheCasinoFails() {
        val urls = object : UrlDataService {
            override fun getBaseUrl(): String = server.baseUrl()
            override fun setBaseUrl(baseUrl: String) = Unit
        }
        val api = ApiService(ClientApi(urls, NetworkApiService(HttpClientCookieJar())), CoroutineDispatcherProvider(), urls)
        val strings = StringResources(context)
        val keyWeb = BuildConfigFieldImpl().keyWeb
        val user = runBlocking {
            val salt = (GetSaltUseCase(api, strings)() as ResultUseCase.Success).data
            val hash = HashPasswordUseCase()("secret1", salt)
            NewLiteRegistrationUseCase(api, strings)("fay@example.com", hash, salt, keyWeb)
            (LoginUseCaseImpl(api).execute("fay@example.com", "secret1", keyWeb) as LoginAuthenticationResult.Success).responseModel.data
        }
        koin.get<PurchasesApiService>().apiUrl = server.baseUrl()
        fun purchase() = OneTimeWorkRequestBuilder<CreatePurchaseWorker>().setInputData(
            workDataOf(
                CreatePurchaseWorker.KEY_API_PARTNER to keyWeb, CreatePurchaseWorker.KEY_WEB to keyWeb,
                CreatePurchaseWorker.KEY_API_TOKEN to user.token, CreatePurchaseWorker.KEY_API_PLAYER to user.player.playerGuid,
                CreatePurchaseWorker.KEY_PRICE to 4.99f, CreatePurchaseWorker.KEY_STORE_ITEM_ID to 7,
            )
        ).build().also { WorkManager.getInstance(context).enqueue(it) }

        val bought = await(purchase().id) { it.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, bought.state)
        assertEquals("1", bought.outputData.getString(CreatePurchaseWorker.KEY_WORKER_RESULT))

        server.maintenance = true
        val failed = await(purchase().id) { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.ENQUEUED, failed.state)
        assertEquals(1, failed.runAttemptCount)
    }
}
