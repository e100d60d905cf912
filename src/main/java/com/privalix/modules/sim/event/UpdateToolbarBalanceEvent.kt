/*
 * Event with no payload signalling that the toolbar balance should refresh.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class UpdateToolbarBalanceEvent : LiveEvent()
