/*
 * Mutable fortune wheel toolbar state: end time, timer flag, optional timer and remaining
 * milliseconds, all changeable in place.
 */
package com.privalix.modules.sim.data.model

import air.com.gameaccount.sanmanuel.slots.model.fortunewheel.FortuneWheelToolbarTimeLeftModel

data class FortuneWheelToolbarModel(
        var endTime: Long,
        var hasTimer: Boolean,
        var timer: FortuneWheelToolbarTimeLeftModel? = null,
        var timeLeftMillis: Long? = null
)
