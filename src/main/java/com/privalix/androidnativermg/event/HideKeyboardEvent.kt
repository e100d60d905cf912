package com.privalix.androidnativermg.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that dismisses the default Android Keyboard.
 */

class HideKeyboardEvent : LiveEvent()
