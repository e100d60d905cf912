package com.privalix.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

object Utils {

    /**
     * Opens the e-mail app: a new message to [email] (a plain address or a mailto: link), or the
     * app's inbox when no address is given. Nothing happens without a context or an e-mail app.
     */
    fun openEmail(context: Context?, email: String? = null) {
        context ?: return
        val intent = if (email == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        } else {
            Intent(Intent.ACTION_SENDTO, Uri.parse(if (email.startsWith("mailto:")) email else "mailto:$email"))
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No e-mail app to open.")
        }
    }
}
