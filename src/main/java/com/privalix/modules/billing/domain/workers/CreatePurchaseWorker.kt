/*
 * Sends a create-payment request for a store item to the billing API and reports the result as
 * WorkManager output. The partner, token, player and web key credentials arrive through input
 * data. doWork calls createPurchase, which checks those inputs, builds a PaymentRequest, calls
 * ApiService.postCreatePayment and maps the wrapped response to a worker Result. A failure is
 * turned into a retry only on the first attempt, and only while the retry window since this
 * instance was created is still open. getForegroundInfo supplies a minimal notification for
 * running the work in the foreground.
 */
package com.privalix.modules.billing.domain.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.privalix.modules.billing.R
import com.privalix.modules.billing.data.api.ApiService
import com.privalix.modules.billing.data.api.ResultWrapper
import com.privalix.modules.billing.data.api.request.createpayment.PaymentDetailsRequest
import com.privalix.modules.billing.data.api.request.createpayment.PaymentRequest
import com.privalix.modules.billing.data.api.request.createpayment.PlayerInfoRequest
import org.koin.core.component.KoinComponent
import timber.log.Timber

class CreatePurchaseWorker(
    private val context: Context,
    params: WorkerParameters,
    private val apiService: ApiService
) : CoroutineWorker(context, params), KoinComponent {

    // Input params
    val storeItemId = inputData.getInt(KEY_STORE_ITEM_ID, 0)
    /**
     * These four values are nullable, and createPurchase fails without any network call if any of
     * them is missing.
     */
    val ganApiPartner = inputData.getString(KEY_API_PARTNER)
    val ganApiToken = inputData.getString(KEY_API_TOKEN)
    val ganApiPlayer = inputData.getString(KEY_API_PLAYER)
    val webKey = inputData.getString(KEY_WEB)
    /**
     * Falls back to "USD" when the caller sets no currency.
     */
    val currency = inputData.getString(KEY_CURRENCY) ?: "USD"
    /**
     * A missing price is sent as 0.0f rather than causing a failure.
     */
    val price = inputData.getFloat(KEY_PRICE, 0.0f)

    private var sessionHasExpired = false

    // Track worker initialization time in order to check the elapsed time if retry is needed.
    private val workerInitializationTime = System.currentTimeMillis()


    /**
     * The final Result comes from createPurchase, and only a failure can be changed here, never a
     * success.
     */
    override suspend fun doWork(): Result {
        Timber.e(">>> CreatePurchaseWorker: doWork")

        var result = createPurchase()

        if (result is Result.Failure) {
            // For example, on the first run runAttemptCount is 0, so 0 < 1 allows a retry, while
            // on the next run it is 1 and the failure becomes final.
            if (!sessionHasExpired && runAttemptCount < MAX_RETRY_ATTEMPT_COUNT) {
                // Retry only while the worker is still within the allowed retry window.
                if (workerInitializationTime + MAX_RETRY_DURATION_MILLISECONDS > System.currentTimeMillis()) {
                    result = Result.retry()
                }
            }
        }

        return result
    }

    /**
     * Builds the payment request from the input fields and turns the ResultWrapper from the API
     * into success with the returned string, or into failure with or without an error message.
     */
    private suspend fun createPurchase(): Result {

        // All four credentials are required because they are used in the request body and in the
        // call's partner, player and token arguments.
        if (ganApiPartner == null || ganApiPlayer == null
            || ganApiToken == null || webKey == null
        ) {
            return Result.failure()
        }

        // A store item id of 0, which is also the default when the key is absent, is sent as null.
        val paymentDetails = PaymentDetailsRequest(
            price = price,
            currency = currency,
            usingBonus = false,
            botroomClient = "androidApp",
            paymentMethodId = "GOOGLE_PAYMENTS",
            storeItemId = storeItemId.takeIf { it != 0 }
        )
        val playerInfo = PlayerInfoRequest(
            playerId = ganApiPlayer,
            webKey = webKey
        )
        val paymentRequest = PaymentRequest(
            paymentDetails = paymentDetails,
            playerInfo = playerInfo
        )
        // The when inside run is the returned expression, so each branch yields the worker Result
        // directly.
        return apiService.postCreatePayment(
            partner = ganApiPartner,
            player = ganApiPlayer,
            token = ganApiToken,
            createPaymentRequest = paymentRequest
        ).run {
            when (this) {

                is ResultWrapper.Success -> {
                    // A successful response with an empty string counts as a failure, so callers
                    // only ever read a non-empty value under KEY_WORKER_RESULT.
                    if (this.value.isEmpty()) {
                        Result.failure()
                    } else {
                        val outputData = Data.Builder()
                            .putString(KEY_WORKER_RESULT, this.value).build()
                        Timber.e(">>> CreatePurchaseWorker: createPurchase: resultSuccess ${this.value}")
                        Result.success(outputData)
                    }
                }

                is ResultWrapper.GenericError -> {
                    Timber.e(">>> CreatePurchaseWorker: createPurchase: resultGenericErrorCode $code resultGenericErrorMessage ${error?.errorBody}")
                    when (this.code) {

                        // For status 403 the purchase-limit code 1000 is checked first in
                        // errorBody and then on the error itself. Either match gives a failure
                        // that carries the localized limit message, and anything else gives a
                        // plain failure.
                        ERROR_CODE_SESSION_EXPIRED -> {
                            if (this.error?.errorBody != null
                                && this.error.errorBody?.code == PURCHASE_LIMIT_ERROR_CODE
                            ) {
                                Result.failure(
                                    createDataForFailedWorker(
                                        context.getString(
                                            R.string.purchase_limit_reached_dialog_text
                                        )
                                    )
                                )
                            } else if (this.error != null) {
                                if (this.error.code != null && this.error.code == PURCHASE_LIMIT_ERROR_CODE) {
                                    Result.failure(
                                        createDataForFailedWorker(
                                            context.getString(
                                                R.string.purchase_limit_reached_dialog_text
                                            )
                                        )
                                    )
                                } else {
                                    Result.failure()
                                }
                            } else {
                                Result.failure()
                            }
                        }

                        else -> {
                            // Any other HTTP status code gives a failure with no output data.
                            Result.failure()
                        }
                    }
                }

                else -> {
                    // Every ResultWrapper case other than Success and GenericError ends here.
                    Result.failure()
                }
            }
        }

    }

    /**
     * Each key is written only when its argument is non-null, so callers must treat both output
     * keys as optional.
     */
    private fun createDataForFailedWorker(errorMessage: String? = null, errorCode: Int? = null): Data = Data.Builder().apply {
        if (errorMessage != null) {
            putString(KEY_WORKER_ERROR_MESSAGE, errorMessage)
        }
        if (errorCode != null) {
            putInt(KEY_WORKER_ERROR_CODE, errorCode)
        }
    }.build()



    /**
     * Provides the notification that WorkManager shows if this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {

        // The channel is created here only below Android 12 (S), and its id and name both use
        // WORKER_CHANNEL_NAME.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            val importance = NotificationManager.IMPORTANCE_NONE
            val notificationChannel = NotificationChannel(
                WORKER_CHANNEL_NAME, WORKER_CHANNEL_NAME, importance
            )
            notificationChannel.description = WORKER_CHANNEL_NAME
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val notification =
            NotificationCompat.Builder(applicationContext, WORKER_CHANNEL_NAME).apply {
                setSmallIcon(R.drawable.ic_worker_notification)
                setContentTitle(WORKER_CHANNEL_NAME)
                setContentText(WORKER_STARTED_MESSAGE)
                // Minimum priority together with an empty vibration pattern keeps the notification
                // as unobtrusive as the builder allows.
                priority = NotificationCompat.PRIORITY_MIN
                setVibrate(LongArray(0))
            }

        // The fixed id 1 means that each run posts under the same notification id.
        return ForegroundInfo(NOTIFICATION_ID, notification.build())
    }


    companion object {

        const val WORKER_CHANNEL_NAME = "Billing Service"
        const val WORKER_STARTED_MESSAGE = "Started billing service"
        const val NOTIFICATION_ID = 1

        /**
         * These output keys are read by observers of the work's result Data.
         */
        const val KEY_WORKER_ERROR_MESSAGE = "CreatePurchaseWorkerErrorMessage"
        const val KEY_WORKER_ERROR_CODE = "CreatePurchaseWorkerErrorCode"
        const val KEY_WORKER_RESULT = "CreatePurchaseWorkerResult"

        /**
         * Callers must put their inputs under exactly these keys, or the properties above fall
         * back to their defaults or to null.
         */
        const val KEY_STORE_ITEM_ID = "CreatePurchaseProductStoreItemId"
        const val KEY_API_PARTNER = "CreatePurchaseGanApiPartner"
        const val KEY_API_TOKEN = "CreatePurchaseGanApiToken"
        const val KEY_API_PLAYER = "CreatePurchaseGanApiPlayer"
        const val KEY_WEB = "CreatePurchaseWebKey"
        const val KEY_PRICE = "CreatePurchaseProductPrice"
        const val KEY_CURRENCY = "CreatePurchaseCurrencyKey"

        const val ERROR_CODE_SESSION_EXPIRED = 403

        private const val PURCHASE_LIMIT_ERROR_CODE = 1000

        /**
         * This is 15 minutes in milliseconds, that is 900000.
         */
        const val MAX_RETRY_DURATION_MILLISECONDS = 15 * 60 * 1000
        const val MAX_RETRY_ATTEMPT_COUNT = 1

    }

}
