package air.com.gameaccount.sanmanuel.slots.event

import air.com.gameaccount.sanmanuel.slots.utils.SocialMediaLink

import com.privalix.modules.utils.event.base.LiveEvent

class SocialMediaLinkEvent(val socialMediaLink: SocialMediaLink) : LiveEvent()
