package com.privalix.modules.sim.model

/**
 * What the referral screen's result dialog shows: nothing, the invited addresses, or the failure
 * (the addresses the casino refused, or none when it could not be asked).
 */
sealed class ResultReferral {
    object Empty : ResultReferral()
    data class Success(val emails: List<String>) : ResultReferral()
    data class Failure(val failedEmails: List<String>) : ResultReferral()
}
