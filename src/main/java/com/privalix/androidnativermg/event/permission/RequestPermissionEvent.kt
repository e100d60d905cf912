/*
 * Defines a LiveEvent with no data; observers act on its arrival alone.
 */
package com.privalix.androidnativermg.event.permission

import com.privalix.modules.utils.event.base.LiveEvent

class RequestPermissionEvent : LiveEvent()
