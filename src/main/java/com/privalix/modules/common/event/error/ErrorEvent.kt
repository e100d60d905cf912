/*
 * Makes the shared error event type available under this package.
 */
package com.privalix.modules.common.event.error

typealias ErrorEvent = com.privalix.androidnativermg.event.error.ErrorEvent
