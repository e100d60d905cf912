package com.privalix.modules.sim.domain.usecase.logout

sealed class LogoutResult {
    object Success : LogoutResult()
    data class Failed(val code: Int? = null, val message: String? = null) : LogoutResult()
}
