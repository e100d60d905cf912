package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Bound in the use case module with the session and the build's fields; the web view models build
 * their addresses themselves, so nothing asks it for one yet.
 */
class GetWebViewUrlUseCase(
    private val sessionManager: SessionManager,
    private val buildConfigField: BuildConfigField,
)
