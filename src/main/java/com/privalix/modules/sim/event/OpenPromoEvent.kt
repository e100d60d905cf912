/*
 * A LiveEvent that wraps one non-null PromoModel, fixed when it is constructed.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.sim.data.model.promo.PromoModel

import com.privalix.modules.utils.event.base.LiveEvent

class OpenPromoEvent(val promoModel: PromoModel) : LiveEvent()
