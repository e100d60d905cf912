package com.privalix.androidnativermg.event

import com.privalix.modules.network.response.login.LoginSecurityQuestions
import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that carries the login security questions model.
 */

class SecurityQuestionsEvent(var model: LoginSecurityQuestions) : LiveEvent()
