package com.privalix.modules.sim.event

/**
 * What the app-wide progress surface shows.
 */
enum class InProgressStateEvent {
    PURCHASE_IN_PROGRESS,
    INVISIBLE
}
