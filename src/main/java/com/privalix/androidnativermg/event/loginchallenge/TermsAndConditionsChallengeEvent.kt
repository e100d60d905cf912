/*
 * Carries a reference and a version number; the text defaults to empty when it is omitted.
 */
package com.privalix.androidnativermg.event.loginchallenge

import com.privalix.modules.utils.event.base.LiveEvent

class TermsAndConditionsChallengeEvent(val reference: String, val version: Int, val text: String = "") : LiveEvent()
