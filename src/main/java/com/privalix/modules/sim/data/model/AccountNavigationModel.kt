package com.privalix.modules.sim.data.model

import com.privalix.core.event.Navigation

/**
 * One entry of the account menu: its label, what a screen reader says for it, and where it leads.
 */
data class AccountNavigationModel(
    val text: String,
    val description: String,
    val destination: Navigation,
) {
    val name: String get() = text
    val contentDescription: String get() = description
}
