package com.privalix.modules.sim.util

import com.privalix.modules.sim.service.SimConfig

/**
 * A social network with the page addresses remote config sets in SimConfig: urlAppRes opens the
 * network's app, urlWebRes its web page when the app is not installed. Both are read when asked
 * for, so a later remote-config value wins.
 */
enum class RemoteConfigSocialMediaLink {
    INSTAGRAM,
    FACEBOOK,
    TWITTER;

    val urlAppRes: String
        get() = when (this) {
            INSTAGRAM -> SimConfig.socialMediaAppUrlsInstagram
            FACEBOOK -> SimConfig.socialMediaAppUrlsFacebook
            TWITTER -> SimConfig.socialMediaAppUrlsTwitter
        }

    val urlWebRes: String
        get() = when (this) {
            INSTAGRAM -> SimConfig.socialMediaUrlsInstagram
            FACEBOOK -> SimConfig.socialMediaUrlsFacebook
            TWITTER -> SimConfig.socialMediaUrlsTwitter
        }

    @JvmName("appUrl")
    fun getUrlAppRes(): String = urlAppRes

    @JvmName("webUrl")
    fun getUrlWebRes(): String = urlWebRes
}
