package air.com.gameaccount.sanmanuel.slots.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * avatarUrl defaults to null, so receivers must handle an event with no url.
 */
class UpdateToolbarAvatarEvent(val avatarUrl: String? = null) : LiveEvent()
