/*
 * Bundles a reference string with two questions into one LiveEvent. Each question is given as an
 * id and its text, so an observer receives both at once.
 */
package com.privalix.androidnativermg.event.loginchallenge

import com.privalix.modules.utils.event.base.LiveEvent

class SecurityQuestionsChallengeEvent(val reference: String,
                                      val questionFirstId: Int,
                                      val questionFirstText: String,
                                      val questionSecondId: Int,
                                      val questionSecondText: String) : LiveEvent()
