/*
 * Defines a LiveEvent subclass with no fields, so observers react to its type alone.
 */
package com.privalix.androidnativermg.event.error

import com.privalix.modules.utils.event.base.LiveEvent

class AccountSuspendedEvent : LiveEvent()
