/*
 * Event updating the toolbar avatar; the URL defaults to null.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class UpdateToolbarAvatarEvent(val avatarUrl: String? = null) : LiveEvent()
