/*
 * Payload-free event signalling the toolbar's next-spin text should refresh.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class UpdateToolbarFortuneWheelNextSpinText : LiveEvent()
