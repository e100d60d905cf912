package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Scrolls a list to the given position; null leaves it where it is.
 */
class ScrollEvent(val toPosition: Number?) : LiveEvent()
