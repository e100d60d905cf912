/*
 * A Failed with neither field set comes from a network error.
 */
package com.privalix.modules.sim.domain.usecase.logout

sealed class LogoutResult {
    object Success : LogoutResult()
    data class Failed(val errorCode: Int? = null, val errorMessage: String? = null) : LogoutResult()
}
