/*
 * Event carrying points to animate experience progress; starting points and new level are
 * optional.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

class AnimateExperienceProgressEvent(
    val points: Int,
    val fromPoints: Int? = null,
    val newLevel: Int? = null
) : LiveEvent()
