/*
 * Reports whether a package is installed by asking the package manager for its info.
 */
package com.privalix.androidnativermg.utils

import android.content.Context
import android.content.pm.PackageManager

class AppInstallerUtils(private val context: Context) {

    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Flags 0 asks for no extra info, because only success or NameNotFoundException
            // matters.
            context.packageManager?.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
