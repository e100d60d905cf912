package com.privalix.modules.appupdate.domain.event

/**
 * Asks the screen to check for an update of the version [currentAppVersionCode] against the newest
 * release the remote config names, [remoteConfigLatestRelease] (a version code).
 */
data class CheckForAppUpdateEvent(
    val currentAppVersionCode: Int,
    val remoteConfigLatestRelease: Int
)
