/*
 * Names the allowed game-source strings, and a source-retained StringDef annotation that lets lint
 * flag annotated string values outside these five constants.
 */
package com.privalix.androidnativermg.annotation

import androidx.annotation.StringDef

const val GAMES_SOURCE_LOBBY = "lobby"
const val GAMES_SOURCE_SEARCH = "search"
const val GAMES_SOURCE_LOYALTY_LOUNGE = "loyalty_lounge"
const val GAMES_SOURCE_PROMO = "promo"
const val GAMES_SOURCE_DEEP_LINK = "deep link"

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    GAMES_SOURCE_LOBBY,
    GAMES_SOURCE_SEARCH,
    GAMES_SOURCE_LOYALTY_LOUNGE,
    GAMES_SOURCE_PROMO,
    GAMES_SOURCE_DEEP_LINK
)
annotation class GamesSourceType
