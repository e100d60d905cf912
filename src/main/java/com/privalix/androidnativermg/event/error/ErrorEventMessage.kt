/*
 * Describes a message by its Android string resource id, which ErrorEvent turns into text.
 */
package com.privalix.androidnativermg.event.error

interface ErrorEventMessage {
    val resId: Int
}
