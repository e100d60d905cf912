package air.com.gameaccount.sanmanuel.slots.event

import air.com.gameaccount.sanmanuel.slots.model.promo.PromoModel

import com.privalix.modules.utils.event.base.LiveEvent

class OpenPromoEvent(val promoModel: PromoModel) : LiveEvent()
