/*
 * Gives the app's ErrorEvent the same name in the core event package.
 */
package com.privalix.core.event

typealias ErrorEvent = com.privalix.androidnativermg.event.error.ErrorEvent
