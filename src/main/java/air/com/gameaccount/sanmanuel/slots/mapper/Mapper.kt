/*
 * Base type for one-way conversions between two non-null types.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

abstract class Mapper<T : Any, E : Any> {
    abstract fun mapFrom(from: T): E
}
