package com.privalix.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * True when both the fine and the coarse location permission are granted.
     */
    fun hasForegroundLocationPermissions(context: Context): Boolean =
        locationPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Runs [onGranted] when the permissions are held. After an earlier refusal it runs [onDenied];
     * otherwise it asks for them, and the answer reaches the activity's onRequestPermissionsResult
     * with [requestCode].
     */
    fun checkForLocationPermissions(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        requestCode: Int
    ) {
        when {
            hasForegroundLocationPermissions(activity) -> onGranted()
            locationPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> onDenied()
            else -> ActivityCompat.requestPermissions(activity, locationPermissions, requestCode)
        }
    }
}
