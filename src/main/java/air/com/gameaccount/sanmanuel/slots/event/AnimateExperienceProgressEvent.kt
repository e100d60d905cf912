package air.com.gameaccount.sanmanuel.slots.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * fromPoints is optional and defaults to null, so an event may carry only the target points.
 */
class AnimateExperienceProgressEvent(
    val points: Int,
    val fromPoints: Int? = null
) : LiveEvent()
