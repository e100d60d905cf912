package com.privalix.modules.sim.service

import com.privalix.modules.sim.data.model.GameModel

/**
 * Process-wide games state: the QA "games test page" switch, which makes the lobby load the test
 * games, and the lobby's full, unfiltered list, which search looks games up in.
 */
class GamesService {
    var isGamesTestPageChecked: Boolean = false
    val gamesUnfiltered: MutableList<GameModel> = mutableListOf()
}
