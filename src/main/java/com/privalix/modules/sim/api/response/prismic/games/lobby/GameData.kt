/*
 * Holds one game entry's data as decoded by kotlinx.serialization from JSON. Each snake_case key
 * is mapped to a camelCase property, and nested lists and objects decode into FluffyBody, Games,
 * Label, Images, AppThumbnail and GameSectionTitle.
 */
package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key never fails decoding. Absent body, labels and
 * gameSections become empty lists, while absent games stays null, so callers must handle both null
 * and empty. The "stg_" and "staging_" keys decode into separate fields, and a JSON null on any
 * Boolean flag yields null rather than false.
 */
@Serializable
data class GameData(
    val body: List<FluffyBody>? = listOf(),
    @SerialName("staging_desktop")
    val stagingDesktop: Boolean? = null,
    @SerialName("live_mobile")
    val liveMobile: Boolean? = null,
    @SerialName("staging_ios")
    val stagingIos: Boolean? = null,
    @SerialName("live_desktop")
    val liveDesktop: Boolean? = null,
    @SerialName("live_ios")
    val liveIos: Boolean? = null,
    @SerialName("staging_mobile")
    val stagingMobile: Boolean? = null,
    @SerialName("staging_android")
    val stagingAndroid: Boolean? = null,
    val games: List<Games>? = null,
    @SerialName("live_android")
    val liveAndroid: Boolean? = null,
    @SerialName("dev_android")
    val devAndroid: Boolean? = null,
    val provider: String? = null,
    @SerialName("launch_id_mobile")
    val launchIDMobile: String? = null,
    @SerialName("stg_ios")
    val stgIos: Boolean? = null,
    @SerialName("dev_desktop")
    val devDesktop: Boolean? = null,
    @SerialName("embeded_ios")
    val embededIos: Boolean? = null,
    @SerialName("dev_ios")
    val devIos: Boolean? = null,
    @SerialName("stg_mobile")
    val stgMobile: Boolean? = null,
    @SerialName("launch_id_desktop")
    val launchIDDesktop: String? = null,
    @SerialName("stg_desktop")
    val stgDesktop: Boolean? = null,
    @SerialName("stg_android")
    val stgAndroid: Boolean? = null,
    val labels: List<Label>? = listOf(),
    @SerialName("game_name")
    val gameName: String? = null,
    @SerialName("dev_mobile")
    val devMobile: Boolean? = null,
    val images: Images? = null,
    @SerialName("test_game")
    val testGame: Boolean? = null,
    @SerialName("app_thumbnail")
    val appThumbnail: AppThumbnail? = null,
    @SerialName("game_sections")
    val gameSections: List<GameSectionTitle>? = listOf(),
)
