/*
 * Login response sent as a <twoFactorTokenAuth> element, with its own twoFactorTokenAuthEnabled
 * text and type defaulting to AUTH_TOKEN.
 */
package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "twoFactorTokenAuth")
class LoginAuthToken(
        override var type: LoginType.Type = LoginType.Type.AUTH_TOKEN
) : LoginResponse() {

    @PropertyElement
    var twoFactorTokenAuthEnabled: String? = null
}
