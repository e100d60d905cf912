/*
 * Live event carrying an optional alias, with data class value equality.
 */
package air.com.gameaccount.sanmanuel.slots.event

import com.privalix.core.event.base.LiveEvent

data class ErrorGuestLoginEvent(val alias: String?) : LiveEvent()
