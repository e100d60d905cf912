package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The two questions the player must answer before the form login finishes.
 */
@Xml(name = "securityQuestions")
class LoginSecurityQuestions(
    override var type: LoginType.Type = LoginType.Type.SECURITY_QUESTIONS
) : LoginType() {
    @PropertyElement var securityQuestionOne: String? = null
    @PropertyElement var securityQuestionTwo: String? = null
}
