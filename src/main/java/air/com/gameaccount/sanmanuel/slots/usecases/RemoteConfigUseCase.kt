/*
 * Wraps a RemoteConfigService so callers can suspend until its setup task completes and then read
 * named string values. init builds the service from the local default mappings and resumes the
 * caller with Success or Failed, based on whether the completion task succeeded. init must run
 * before any getter, because the getters read a lateinit field and throw
 * UninitializedPropertyAccessException until it is assigned.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.utils.RemoteConfigDefaults

import com.privalix.androidnativermg.service.RemoteConfigService
import com.google.android.gms.tasks.OnCompleteListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigUseCase {

    /**
     * Assigned only inside init, and each call to init replaces it with a new service.
     */
    private lateinit var remoteConfigService: RemoteConfigService

    /* sealed result of init operation */
    sealed class Result {
        object Success : Result()
        object Failed : Result()
    }

    /**
     * suspendCoroutine allows a single resume, so the listener must fire once per init; a second
     * resume on the same continuation throws IllegalStateException.
     */
    suspend fun init() = suspendCoroutine<Result> { continuation ->
        remoteConfigService = RemoteConfigService(
            defaultsConfigMap = RemoteConfigDefaults.DEFAULT_MAPPINGS,
            onCompleteListener = OnCompleteListener { task ->
               continuation.resume(
                   when (task.isSuccessful) {
                       // Failed carries no cause, so the task's exception is not passed on to the
                       // caller.
                       true -> Result.Success
                       false -> Result.Failed
                   }
               )
            }
        )
    }

    /**
     * Each getter reads the service on every call with a fixed key literal and caches nothing.
     */
    fun getAppsFlyerDevKey(): String {
        return remoteConfigService.getString("appsFlyerDevKey")
    }

    fun getKeyAwardFeatureTypeId(): String {
        return remoteConfigService.getString("awardFeatureTypeId")
    }

    /**
     * Key casing differs between getters, for example loyaltyCardMoreInfoURL versus
     * privacyPolicyUrl, so a key must be copied here exactly.
     */
    fun getLoyaltyCardMoreInfoUrl(): String {
        return remoteConfigService.getString("loyaltyCardMoreInfoURL")
    }

    fun getPrivacyPolicyUrl(): String {
        return remoteConfigService.getString("privacyPolicyUrl")
    }

    /**
     * Returns the value stored under responsibleGamingUrl.
     */
    fun getResponsibleGaming(): String {
        return remoteConfigService.getString("responsibleGamingUrl")
    }

    fun getBaseUrl(): String{
        return remoteConfigService.getString("baseUrl")
    }

}
