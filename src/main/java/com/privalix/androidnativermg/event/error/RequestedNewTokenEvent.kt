/*
 * Declares a LiveEvent with no fields, whose type alone tells observers what happened.
 */
package com.privalix.androidnativermg.event.error

import com.privalix.modules.utils.event.base.LiveEvent

class RequestedNewTokenEvent : LiveEvent()
