package air.com.gameaccount.sanmanuel.slots.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Both fields default to null, so an instance may carry an id, a url, both or neither; receivers
 * must handle every case.
 */
class GameLaunchEvent(val id: Int? = null, val url: String? = null) : LiveEvent()
