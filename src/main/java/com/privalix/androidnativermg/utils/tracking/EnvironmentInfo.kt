/*
 * Carries the current and chosen location values reported with one tracked event.
 */
package com.privalix.androidnativermg.utils.tracking

data class EnvironmentInfo(
    val currentState: String,
    val currentCountry: String,
    val chosenLocationState: String,
) : TrackObject
