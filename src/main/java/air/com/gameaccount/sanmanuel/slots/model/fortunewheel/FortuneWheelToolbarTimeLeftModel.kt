/*
 * Subclasses TimeLeftModel unchanged, giving the fortune wheel toolbar its own timer type.
 */
package air.com.gameaccount.sanmanuel.slots.model.fortunewheel

import air.com.gameaccount.sanmanuel.slots.model.timer.TimeLeftModel

class FortuneWheelToolbarTimeLeftModel : TimeLeftModel()
