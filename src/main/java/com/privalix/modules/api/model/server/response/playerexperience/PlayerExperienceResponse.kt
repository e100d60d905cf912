/*
 * Exposes the player experience response type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.playerexperience

typealias PlayerExperienceResponse = air.com.gameaccount.sanmanuel.slots.api.response.playerexperience.PlayerExperienceResponse
