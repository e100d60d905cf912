/*
 * Event requesting a date picker, optionally with a default selection string.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class OpenDatePickerEvent(val defaultSelection: String? = null) : LiveEvent()
