package com.privalix.modules.sim.presentation.viewmodel

/**
 * A snapshot of the list, so that work on it is not disturbed by later changes to the original.
 */
fun <T> List<T>.copy(): List<T> = toList()
