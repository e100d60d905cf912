/*
 * Makes the shared keyboard-hiding event type available under this package.
 */
package com.privalix.modules.common.event

typealias HideKeyboardEvent = com.privalix.androidnativermg.event.HideKeyboardEvent
