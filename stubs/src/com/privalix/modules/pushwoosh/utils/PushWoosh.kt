/*
 * STAND-IN for the Pushwoosh push module (com.privalix.modules.pushwoosh). The only Pushwoosh SDK
 * a registry serves (4.12.x) is built on Google Cloud Messaging, which none serves, and push
 * registration needs Pushwoosh's and Google's servers: no registration is made.
 */
package com.privalix.modules.pushwoosh.utils

import timber.log.Timber

fun registerForPushWooshNotifications() {
    Timber.d("Pushwoosh stand-in: push notifications are not registered")
}
