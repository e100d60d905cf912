/*
 * Starts the real BillingServiceNative under Robolectric and waits for its LiveData to leave
 * InitialState. The expected result is a BillingError, because no Play billing connection can be
 * made here. The product is selected before initialize, and the connection is ended at the close
 * of the test.
 */
package com.privalix.modules.billing

import android.os.Looper
import com.privalix.modules.billing.data.api.PurchasesApiService
import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.billing.presentation.event.BillingEvent
import com.privalix.modules.billing.presentation.service.BillingServiceNative
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Where Google Play can't be reached, the real billing client finds no product to buy: the
 * purchase ends in a billing error, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingServiceTest {

    @Test
    fun withoutPlayThePurchaseEndsUnpaid() {
        val service = BillingServiceNative(RuntimeEnvironment.getApplication(), PurchasesApiService(NetworkApiService(HttpClientCookieJar())))
        service.setSelectedProduct(Product(id = "1", sku = "credits_1", name = "Credits", price = 4.99f))

        service.initialize()
        // Polls for up to ten seconds, idling the main looper so posted LiveData updates land. It
        // sleeps 50 ms between rounds to give the billing client's background work time.
        val deadline = System.currentTimeMillis() + 10_000
        while (service.getBillingLiveData().value == BillingEvent.InitialState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The current value is the failure message, so a timeout shows InitialState.
        assertTrue(service.getBillingLiveData().value.toString(), service.getBillingLiveData().value is BillingEvent.BillingError)
        service.endConnection()
    }
}
