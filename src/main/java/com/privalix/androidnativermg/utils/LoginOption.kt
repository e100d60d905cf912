package com.privalix.androidnativermg.utils

/**
 * How a player signs up; the generated user name starts with its prefix.
 */
enum class LoginOption(val usernamePrefix: String) {
    REGULAR_LOGIN("Player"),
    APPLE_LOGIN("Apple"),
    FACEBOOK_LOGIN("Facebook")
}
