/*
 * Gives the three placements of a floating leaderboard view: hidden, top or bottom.
 */
package com.privalix.modules.sim.data.model.leaderboard

enum class FloatingViewState {
    HIDDEN,
    TOP,
    BOTTOM
}
