package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The bonus credited with a player's first login of the day.
 */
@Xml(name = "loginBonus")
class LoginBonus {
    @PropertyElement var amount: String? = null
    @PropertyElement var currency: String? = null
}
