package com.privalix.modules.sim.data.model

/**
 * The screen a login started from, handed to the navigator.
 */
enum class LoginSource {
    WELCOME,
    LOGIN,
    REGISTRATION
}
