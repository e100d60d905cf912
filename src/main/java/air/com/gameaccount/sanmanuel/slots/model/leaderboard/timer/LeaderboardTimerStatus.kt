package air.com.gameaccount.sanmanuel.slots.model.leaderboard.timer

/**
 * Declaration order fixes ordinal and compareTo, so reordering changes any ordered comparisons.
 */
enum class LeaderboardTimerStatus {
    HIDDEN,
    UPCOMING,
    STARTED,
    EXPIRED
}
