package com.privalix.modules.appupdate.presentation.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import com.privalix.modules.appupdate.R
import com.privalix.modules.appupdate.di.StringResources

/**
 * Texts and icon of an update screen for the app [appName].
 */
abstract class UpdateAppVM(
    val appName: String,
    val appIcon: Drawable?,
    stringResources: StringResources,
    messageRes: Int
) : ViewModel() {
    val title: String = stringResources.get(R.string.app_update_title)
    val message: String = stringResources.get(messageRes, appName)
    val updateButtonText: String = stringResources.get(R.string.app_update_button)
}

/**
 * The running version is no longer supported: the only way on is the store.
 */
class ForceUpdateAppVM(appName: String, appIcon: Drawable?, stringResources: StringResources) :
    UpdateAppVM(appName, appIcon, stringResources, R.string.app_update_force_message)

/**
 * A newer version is in the store; the user may go on without it.
 */
class OptionalUpdateAppVM(appName: String, appIcon: Drawable?, stringResources: StringResources) :
    UpdateAppVM(appName, appIcon, stringResources, R.string.app_update_optional_message) {
    val laterButtonText: String = stringResources.get(R.string.app_update_later)
}
