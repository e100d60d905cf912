package air.com.gameaccount.sanmanuel.slots.model.fortunewheel

/**
 * timer and timeLeftMillis default to null; nothing here ties them to hasTimer.
 */
data class FortuneWheelToolbarModel(
        var endTime: Long,
        var hasTimer: Boolean,
        var timer: FortuneWheelToolbarTimeLeftModel? = null,
        var timeLeftMillis: Long? = null
)
