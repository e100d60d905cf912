/*
 * Live event carrying one Boolean flag, shouldAnimate, for its observers.
 */
package air.com.gameaccount.sanmanuel.slots.event.fortunewheel

import com.privalix.core.event.base.LiveEvent

class FortuneWheelAnimateTextEvent(val shouldAnimate: Boolean) : LiveEvent()
