package com.privalix.modules.sim.data.mapper

/**
 * One-way conversion of a response into the model the library works with; null when the response
 * holds nothing to show.
 */
abstract class Mapper<in T : Any, out E> {
    abstract fun mapFrom(from: T): E?
}
