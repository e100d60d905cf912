/*
 * A LiveEvent carrying one non-null SocialMediaLink value, fixed when it is constructed.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.sim.util.SocialMediaLink

import com.privalix.modules.utils.event.base.LiveEvent

class SocialMediaLinkEvent(val socialMediaLink: SocialMediaLink) : LiveEvent()
