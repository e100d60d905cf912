package com.privalix.androidnativermg.analytics

/**
 * The same three sources as the FortuneWheelLaunchedFrom event names.
 */
enum class FortuneWheelType {
    TOOLBAR, LOBBY, PROMOS
}
