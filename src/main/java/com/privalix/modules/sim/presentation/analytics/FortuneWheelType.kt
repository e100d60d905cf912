/*
 * Enumerates three fortune wheel kinds: toolbar, lobby and promos.
 */
package com.privalix.modules.sim.presentation.analytics

enum class FortuneWheelType {
    TOOLBAR, LOBBY, PROMOS
}
