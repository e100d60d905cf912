/*
 * Delivers only a reference string to observers, with no other payload.
 */
package com.privalix.androidnativermg.event.loginchallenge

import com.privalix.modules.utils.event.base.LiveEvent

class TwoFactorAuthChallengeEvent(val reference: String) : LiveEvent()
