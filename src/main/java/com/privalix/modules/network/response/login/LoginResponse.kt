/*
 * TikXml fills this class from the login element: each property element sets the var of the same
 * name, and the three whose element names differ are renamed in their annotations. Every field is
 * nullable, so an element missing from the answer leaves null, and type stays LOGIN unless it is
 * set.
 */
package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * A finished form login. The player is logged in when alias is set; otherwise error and errorCode
 * say why not.
 */
@Xml(name = "login")
open class LoginResponse(
    override var type: LoginType.Type = LoginType.Type.LOGIN
) : LoginType() {

    @PropertyElement var vipTier: String? = null
    @PropertyElement var appVersion: String? = null
    @PropertyElement var redirectUrl: String? = null
    @PropertyElement var timeInUTC: String? = null
    @PropertyElement var registrationTypeId: String? = null
    @PropertyElement var lastLoginDate: String? = null
    /**
     * loginBonus is a nested element parsed as LoginBonus, not a single text value.
     */
    @Element var loginBonus: LoginBonus? = null
    @PropertyElement var codiceFiscale: String? = null
    /**
     * The element is spelled UTCOffset; without the name, TikXml would look for utcOffset.
     */
    @PropertyElement(name = "UTCOffset") var utcOffset: String? = null
    @PropertyElement var personalized: Boolean? = null
    @PropertyElement var alias: String? = null
    @PropertyElement(name = "UTCTimeInMilliSeconds") var utcTimeInMilliSeconds: String? = null
    @PropertyElement var playerId: String? = null
    @PropertyElement var playerAwaitingEmailVerification: Boolean? = null
    @PropertyElement var playerTokenId: String? = null
    @PropertyElement var jsessionid: String? = null
    @PropertyElement var rewardCardLinked: Boolean? = null
    @PropertyElement var realityCheckInterval: Long? = null
    @PropertyElement var timeInServerTimezone: String? = null
    @PropertyElement var playerGuid: String? = null
    @PropertyElement var firstTimeLoginToday: Boolean? = null
    @PropertyElement(name = "isVIP") var isVip: Boolean? = null
    @PropertyElement var apiToken: String? = null
    @PropertyElement var registrationType: String? = null
    @PropertyElement var lastLoginMillis: String? = null
    @PropertyElement var facebookLinked: Boolean? = null
}
