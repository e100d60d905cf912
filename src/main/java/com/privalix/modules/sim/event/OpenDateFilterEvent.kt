package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Opens the date picker of the history filter, for its start date or its end date, with the range
 * chosen so far.
 */
class OpenDateFilterEvent(
    val isStartDateFilter: Boolean,
    val startAtDate: Long?,
    val endAtDate: Long?
) : LiveEvent()
