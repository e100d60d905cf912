/*
 * Gives the app's HideKeyboardEvent the same name in this core package.
 */
package com.privalix.core.event

typealias HideKeyboardEvent = com.privalix.androidnativermg.event.HideKeyboardEvent
