package com.privalix.androidnativermg.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that carries a promo code.
 */

class PromoCodeEvent(val bonusCode: String? = null) : LiveEvent()
