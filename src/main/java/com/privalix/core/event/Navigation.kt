/*
 * Makes the common module's Navigation, which NavigationEvent carries, reachable from here.
 */
package com.privalix.core.event

typealias Navigation = com.privalix.modules.common.event.Navigation
