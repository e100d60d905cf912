package com.privalix.modules.sim.event

import com.privalix.modules.sim.data.model.history.HistoryModel
import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Opens the detail screen of one row of the history list.
 */
class HistoryLaunchEvent(val item: HistoryModel) : LiveEvent()
