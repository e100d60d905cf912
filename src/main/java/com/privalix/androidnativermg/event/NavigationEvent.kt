/*
 * Gives navigation events value equality. Two events are equal when their navigation and data
 * match, and hashCode mixes the same two fields.
 */
package com.privalix.androidnativermg.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that shows a specific activity, fragment or incident based on navigation enum.
 */

class NavigationEvent(val navigation: Navigation, var data: String? = null) : LiveEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never equals a plain NavigationEvent.
        if (other?.javaClass != javaClass) return false

        other as NavigationEvent

        if (navigation != other.navigation) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navigation.hashCode() xor 7
        result = result xor (data?.hashCode() ?: 0)
        return result
    }
}
