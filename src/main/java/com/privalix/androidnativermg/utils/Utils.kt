package com.privalix.androidnativermg.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import com.privalix.androidnativermg.BaseApp
import timber.log.Timber
import java.io.File

object Utils {

    private const val DEPOSIT_PAGE = "depositMoney.do"

    fun getAppVersion(): String =
        BaseApp.instance.packageManager.getPackageInfo(BaseApp.instance.packageName, 0).versionName ?: ""

    /**
     * Compares dotted version numbers part by part; a missing or non-numeric part counts as 0.
     */
    fun compareAppVersion(latestVersion: String, currentVersion: String): VersionUpdate {
        val latest = latestVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val current = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val firstDifference = (0 until maxOf(latest.size, current.size)).firstOrNull {
            latest.getOrElse(it) { 0 } != current.getOrElse(it) { 0 }
        } ?: return VersionUpdate.NONE
        return when {
            latest.getOrElse(firstDifference) { 0 } < current.getOrElse(firstDifference) { 0 } -> VersionUpdate.NONE
            firstDifference < 2 -> VersionUpdate.REQUIRED
            else -> VersionUpdate.OPTIONAL
        }
    }

    /**
     * The deposit page is followed by the app, which opens its own purchases screen for it.
     */
    fun isUrlTracked(url: String): Boolean = url.contains(DEPOSIT_PAGE)

    fun shouldOpenInAppPurchasingFragment(url: String): Boolean = url.contains(DEPOSIT_PAGE)

    fun isLinkFromDomain(url: String, domainUrl: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val domain = Uri.parse(domainUrl).host ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    fun isUrlPayPalDeposit(url: String): Boolean = Uri.parse(url).host?.contains("paypal") == true

    /**
     * The url as the web view reports it once loaded.
     */
    fun buildUri(url: String): String = Uri.parse(url).buildUpon().build().toString()

    /**
     * Adds whether a guest is logged in and whether music plays, for the web pages to follow.
     */
    fun buildUriForSim(url: String, isGuest: Boolean, isMusicPlayed: Boolean): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("guest", isGuest.toString())
            .appendQueryParameter("music", isMusicPlayed.toString())
            .build().toString()

    fun openEmail(context: Context, email: String) {
        com.privalix.core.utils.Utils.openEmail(context, email)
    }

    /**
     * Opens the dialer with [phone], a plain number or a tel: link.
     */
    fun openPhone(context: Context, phone: String) {
        val uri = Uri.parse(if (phone.startsWith("tel:")) phone else "tel:$phone")
        startActivity(context, Intent(Intent.ACTION_DIAL, uri))
    }

    fun launchCustomTab(context: Context, url: String) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser to open $url.")
        }
    }

    /**
     * Hands the downloaded apk at [path] to the package installer, through the app's file provider.
     */
    fun startDownloadedApk(context: Context, path: String) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(path))
        startActivity(
            context,
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    private fun startActivity(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app for $intent.")
        }
    }
}
