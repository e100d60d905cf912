/*
 * Lists the three kinds of floating leaderboard view this model can take.
 */
package air.com.gameaccount.sanmanuel.slots.model.leaderboard.floatingview

enum class FloatingViewType {
    UNDEFINED, PLAYER, TEXT
}
