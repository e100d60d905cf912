package com.privalix.modules.sim.util

import kotlinx.serialization.Serializable

/**
 * Remote-config page addresses of the three networks; an absent key stays empty.
 */
@Serializable
data class SocialMediaUrls(
    val instagram: String = "",
    val facebook: String = "",
    val twitter: String = "",
)
