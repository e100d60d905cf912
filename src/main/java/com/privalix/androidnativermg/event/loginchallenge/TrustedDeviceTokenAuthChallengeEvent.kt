/*
 * Wraps a single reference string in a LiveEvent for its observers.
 */
package com.privalix.androidnativermg.event.loginchallenge

import com.privalix.modules.utils.event.base.LiveEvent

class TrustedDeviceTokenAuthChallengeEvent(val reference: String) : LiveEvent()
