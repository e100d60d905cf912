/*
 * Defines a LiveEvent subclass whose only data is a new URL string.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.common.event.base.LiveEvent

class UpdateCachedUrlEvent(val newUrl: String) : LiveEvent()
