package com.privalix.androidnativermg.event

import com.privalix.modules.network.response.login.LoginAuthToken
import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that carries the login authorization token model.
 */

class LoginTokenEvent(val model: LoginAuthToken) : LiveEvent()
