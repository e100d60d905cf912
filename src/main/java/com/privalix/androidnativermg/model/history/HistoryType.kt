/*
 * History categories, each paired with the name the API uses.
 */
package com.privalix.androidnativermg.model.history

enum class HistoryType(val apiName: String) {
    PURCHASE("DEPOSIT"),
    WITHDRAWAL("WITHDRAWAL"),
    OTHER("OTHER"),
    WAGER("GAME_PLAY"),
    BONUS("BONUS")
}
