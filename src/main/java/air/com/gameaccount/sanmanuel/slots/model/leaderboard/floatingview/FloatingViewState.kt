package air.com.gameaccount.sanmanuel.slots.model.leaderboard.floatingview

/**
 * Exactly one state holds at a time, so HIDDEN excludes TOP and BOTTOM.
 */
enum class FloatingViewState {
    HIDDEN,
    TOP,
    BOTTOM
}
