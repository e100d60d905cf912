package com.privalix.modules.gmslocation

/**
 * Where the location check stands. Only AllowedLocation lets the player into the app.
 */
enum class LocationState {
    CheckingLocation,
    NoPermissions,
    LocationUnavailable,
    DeniedLocation,
    AllowedLocation
}
