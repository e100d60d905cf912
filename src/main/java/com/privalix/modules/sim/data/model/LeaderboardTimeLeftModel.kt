/*
 * Extends TimeLeftModel with four Boolean flags, one per time unit, all false by default.
 */
package com.privalix.modules.sim.data.model

import air.com.gameaccount.sanmanuel.slots.model.timer.TimeLeftModel

data class LeaderboardTimeLeftModel(
    var animateDays: Boolean = false,
    var animateHours: Boolean = false,
    var animateMinutes: Boolean = false,
    var animateSeconds: Boolean = false
) : TimeLeftModel()
