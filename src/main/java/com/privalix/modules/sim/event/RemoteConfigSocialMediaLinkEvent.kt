/*
 * A LiveEvent that carries a single RemoteConfigSocialMediaLink to its observers.
 */
package com.privalix.modules.sim.event

import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import com.privalix.modules.utils.event.base.LiveEvent

class RemoteConfigSocialMediaLinkEvent(val socialMediaLink: RemoteConfigSocialMediaLink) : LiveEvent()
