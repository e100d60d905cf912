/*
 * Makes the core navigation event type available under this package.
 */
package com.privalix.modules.common.event

typealias NavigationEvent = com.privalix.core.event.NavigationEvent
