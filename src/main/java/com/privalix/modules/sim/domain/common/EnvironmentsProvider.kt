package com.privalix.modules.sim.domain.common

/**
 * The base URLs of the back-end environments the QA environment picker offers.
 */
interface EnvironmentsProvider {
    val devUrl: String
    val stageUrl: String
    val liveUrl: String
}
