package com.privalix.modules.sim.util

/**
 * The social networks the lobby links to.
 */
enum class SocialMediaLink {
    INSTAGRAM,
    FACEBOOK,
    TWITTER
}
