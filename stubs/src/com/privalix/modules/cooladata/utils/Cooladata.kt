/*
 * STAND-IN for the Cooladata analytics module's set-up (com.privalix.modules.cooladata): the
 * Cooladata SDK is served by no registry, so nothing is set up and nothing is sent.
 */
package com.privalix.modules.cooladata.utils

import android.app.Application
import timber.log.Timber

fun setupCooladata(application: Application, appKey: String) {
    Timber.d("Cooladata stand-in: no analytics set up for %s", application.packageName)
}
