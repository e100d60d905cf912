/*
 * Runs CreatePurchaseWorker through WorkManager's test helper inside the App built by AppDriver,
 * using that driver's koin and server. The test keeps App's worker factory, adds a synchronous
 * executor, registers and logs in a player through the Koin use cases, and points the purchases
 * API at the server. It then enqueues purchase requests. The first run succeeds; with the server
 * in maintenance, a second run is retried once and then fails after two attempts.
 */
package com.privalix.modules.billing.domain.workers

import air.com.gameaccount.sanmanuel.slots.App
import air.com.gameaccount.sanmanuel.slots.AppDriver
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The background purchase: WorkManager's test helper, with the Koin worker factory that App sets
 * up, runs the worker, which opens a cart at the stand-in casino, and retries once when the
 * casino fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class CreatePurchaseWorkerTest : AppDriver() {

    @Test
    fun theWorkerOpensACartAtTheCasinoAndRetriesOnceWhenTheCasinoFails() {
        // Read from the current WorkManager before initializeTestWorkManager replaces it, so the
        // test instance keeps the same factory.
        val workers = WorkManager.getInstance(app).configuration.workerFactory
        // SynchronousExecutor runs WorkManager's internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(workers).setExecutor(SynchronousExecutor()).build()
        )
        // The registration result is ignored; a failed registration only shows up when the login
        // cast fails.
        val player = runBlocking {
            val salt = (koin.get<GetSaltUseCase>()() as ResultUseCase.Success).data
            koin.get<NewLiteRegistrationUseCase>()("fay@example.com", koin.get<HashPasswordUseCase>()("secret1", salt), salt, "sanManuel")
            (koin.get<LoginUseCase>().execute("fay@example.com", "secret1", "sanManuel") as LoginAuthenticationResult.Success).responseModel.data
        }
        // As the credit store points the purchases API at the casino.
        koin.get<PurchasesApiService>().apiUrl = server.baseUrl()
        // Enqueues a fresh request on each call, idles until done holds for its WorkInfo, then
        // returns the latest WorkInfo.
        fun purchase(done: (WorkInfo) -> Boolean): WorkInfo {
            // The input carries partner and web keys, session token, player GUID, price 4.99 and
            // store item 2.
            val request = OneTimeWorkRequestBuilder<CreatePurchaseWorker>().setInputData(
                workDataOf(
                    CreatePurchaseWorker.KEY_API_PARTNER to "sanManuel", CreatePurchaseWorker.KEY_WEB to "sanManuel",
                    CreatePurchaseWorker.KEY_API_TOKEN to player.token, CreatePurchaseWorker.KEY_API_PLAYER to player.player.playerGuid,
                    CreatePurchaseWorker.KEY_PRICE to 4.99f, CreatePurchaseWorker.KEY_STORE_ITEM_ID to 2,
                )
            ).build()
            // result.get() blocks until the enqueue is recorded, so the lookup by id below finds
            // the work.
            WorkManager.getInstance(app).enqueue(request).result.get()
            // A lambda, so each call queries the current state instead of a snapshot.
            val info = { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!! }
            idle { done(info()) }
            return info()
        }

        val bought = purchase { it.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, bought.state)
        assertEquals("1", bought.outputData.getString(CreatePurchaseWorker.KEY_WORKER_RESULT))

        // With maintenance on, the run is expected to end back in ENQUEUED with an attempt
        // counted, meaning a retry.
        server.maintenance = true
        val retried = purchase { it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)
        // The one retry that the worker allows fails too: it is the last.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(retried.id)
        // setInitialDelayMet waives the retry's backoff, so the retry runs now; this waits until
        // it finishes.
        idle { WorkManager.getInstance(app).getWorkInfoById(retried.id).get()!!.state.isFinished }
        val failed = WorkManager.getInstance(app).getWorkInfoById(retried.id).get()!!
        assertEquals(WorkInfo.State.FAILED, failed.state)
        // Two attempts: the first run and its single retry.
        assertEquals(2, failed.runAttemptCount)
    }
}
