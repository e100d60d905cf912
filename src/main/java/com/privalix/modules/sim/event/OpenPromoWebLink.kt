/*
 * LiveEvent subclass that carries a single promo link URL string.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.common.event.base.LiveEvent

class OpenPromoWebLink(val url: String) : LiveEvent()
