/*
 * Asks the fused location provider for one location fix at balanced power accuracy. It resumes
 * with that fix, or with null when the request fails or permission is missing.
 */
package com.privalix.modules.gmslocation.domain.usecase

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The device's current location, or null when it cannot be had (no permission, location off,
 * no Play services).
 */
open class GetCurrentLocationUseCase(private val fusedLocationClient: FusedLocationProviderClient) {

    @SuppressLint("MissingPermission")
    open suspend operator fun invoke(): Location? = suspendCancellableCoroutine { continuation ->
        val cancellationTokenSource = CancellationTokenSource()
        // Cancelling the coroutine also cancels the pending location request through its token.
        continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        try {
            // A successful task can still give a null location when no fix is available, and that
            // null is passed on as it is.
            fusedLocationClient
                .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellationTokenSource.token)
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener {
                    Timber.w(it)
                    continuation.resume(null)
                }
        } catch (e: SecurityException) {
            Timber.w(e)
            continuation.resume(null)
        }
    }
}
