package com.privalix.modules.utils.event.base

/**
 * Base of every event a view model publishes through a [LiveEventMap]. Subscribers are keyed by
 * the event's exact class.
 */
open class LiveEvent
