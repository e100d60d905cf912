package com.privalix.modules.sim.data.model

import kotlinx.serialization.Serializable

/**
 * Remote-config block kept in SimConfig; an absent key decodes to this empty default.
 */
@Serializable
class SparketGameSettingsModel
