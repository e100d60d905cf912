package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Shows the level-up popup for the level just reached and the credits it awards.
 */
class AnimateLevelUpPopupEvent(val newLevel: Int, val creditsAmount: String) : LiveEvent()
