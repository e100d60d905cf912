package com.privalix.modules.sim.data.mapper

/**
 * One-way conversion of a response into the model the library works with.
 */
abstract class Mapper<T : Any, E : Any> {
    abstract fun mapFrom(from: T): E
}
