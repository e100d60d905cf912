package com.privalix.modules.sim.domain.common

/**
 * How a web view treats its URL: PAGE is a page of the casino site opened with the player's
 * session, LEGACY an old-site page, UNMODIFIED an address loaded exactly as given.
 */
enum class WebViewUrlType {
    PAGE,
    LEGACY,
    UNMODIFIED
}
