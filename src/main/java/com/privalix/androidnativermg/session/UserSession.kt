/*
 * Holds per-session state: a thread-safe flag that starts false.
 */
package com.privalix.androidnativermg.session

import java.util.concurrent.atomic.AtomicBoolean

class UserSession{
    val geoComplyChecked = AtomicBoolean(false)
}
