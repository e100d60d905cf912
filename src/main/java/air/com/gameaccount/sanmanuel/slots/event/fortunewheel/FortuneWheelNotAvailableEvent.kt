/*
 * Live event with no payload; its type alone is the signal.
 */
package air.com.gameaccount.sanmanuel.slots.event.fortunewheel

import com.privalix.core.event.base.LiveEvent

class FortuneWheelNotAvailableEvent : LiveEvent()
