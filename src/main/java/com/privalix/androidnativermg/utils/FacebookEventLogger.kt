/*
 * Collects string parameters into a Bundle through a Builder, then sends them to the Facebook
 * AppEventsLogger, either with a named event or with a purchase. The Builder owns one Bundle and
 * hands that same Bundle to the logger it builds. Parameters added to the Builder after build()
 * therefore still reach that logger.
 */
package com.privalix.androidnativermg.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.privalix.androidnativermg.BaseApp
import java.math.BigDecimal
import java.util.Currency

/**
 * Can be used as below:
 *
 * FacebookEventLogger
 *      .Builder()
 *      .addEvent(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productID)
 *      .build()
 *      .logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART)
 *
 * */


@Suppress("unused")
class FacebookEventLogger(
    private val eventParameters: Bundle,
    private val context: Context
) {
    class Builder(private val context: Context) {

        /**
         * Falls back to the application context from BaseApp.instance, so that instance must exist
         * before this constructor runs.
         */
        constructor():this(BaseApp.instance.applicationContext)

        private val eventParameters = Bundle()

        fun addEvent(key: String, value: String?): Builder {
            // A repeated key overwrites the earlier value, and a null value is stored as a null
            // entry.
            eventParameters.putString(key, value)
            return this
        }

        fun build(): FacebookEventLogger {
            return FacebookEventLogger(eventParameters, context)
        }
    }

    fun logEvent(eventName: String) {
        // A new AppEventsLogger is created on every call, and the same Bundle is sent each time.
        AppEventsLogger.newLogger(context).logEvent(eventName, eventParameters)
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency) {
        AppEventsLogger.newLogger(context).logPurchase(purchaseAmount, currency, eventParameters)
    }
}
