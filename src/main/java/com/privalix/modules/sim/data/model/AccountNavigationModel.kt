package com.privalix.modules.sim.data.model

import com.privalix.androidnativermg.event.Navigation

/**
 * Pairs a name with a Navigation event; equality compares both.
 */
data class AccountNavigationModel(
    val name: String,
    val navigation: Navigation,
)
