/*
 * An empty LiveEvent subclass, so receivers can match only on its type.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class AccountPageItemClickedEvent : LiveEvent()
