package air.com.gameaccount.sanmanuel.slots.model.timer

import androidx.databinding.BaseObservable

/**
 * The time left on a countdown, split into the boxes the timers show. TimerUtils.updateTimeLeftModel
 * fills it on every tick.
 */
open class TimeLeftModel(
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0
) : BaseObservable() {
    val areDaysVisible: Boolean
        get() = days > 0

    val areHoursVisible: Boolean
        get() = days > 0 || hours > 0

    /**
     * The minutes box of a timer without a seconds box: a started minute counts as a whole one.
     */
    val minutesBox: Int
        get() = if (seconds > 0 && minutes < 59) minutes + 1 else minutes
}
