package com.privalix.core.event

import com.privalix.core.event.base.LiveEvent

/**
 * Asks the screen to go where [navigation] says; [data] carries a url, e-mail link or similar when
 * the destination needs one. Each instance is a separate event, so two equal requests are both
 * delivered.
 */
class NavigationEvent(val navigation: Navigation, val data: String? = null) : LiveEvent()
