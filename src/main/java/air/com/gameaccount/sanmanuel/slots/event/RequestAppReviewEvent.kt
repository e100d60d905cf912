package air.com.gameaccount.sanmanuel.slots.event

import com.privalix.modules.utils.event.base.LiveEvent

class RequestAppReviewEvent : LiveEvent()
