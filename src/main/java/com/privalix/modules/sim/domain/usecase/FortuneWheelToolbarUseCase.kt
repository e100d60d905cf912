/*
 * Drives the toolbar countdown to the next fortune wheel spin on one shared, mutable model.
 * setFortuneWheelModelTimerData must run first to arm the model with an end time and an empty
 * timer, or to disarm it. startCoroutineTimer then updates that same model once a second on the IO
 * dispatcher. It hands the model to the callback on the main dispatcher after each update.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.data.model.FortuneWheelToolbarModel
import air.com.gameaccount.sanmanuel.slots.model.fortunewheel.FortuneWheelToolbarTimeLeftModel
import air.com.gameaccount.sanmanuel.slots.utils.TimerUtils
import android.text.format.DateUtils.SECOND_IN_MILLIS
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class FortuneWheelToolbarUseCase(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {
  fun setFortuneWheelModelTimerData(
      fortuneWheelToolbarModel: FortuneWheelToolbarModel,
      fortuneWheelNextSpinTimeStamp: Long,
  ) {
    // Only a future timestamp arms the timer, and clearing timeLeftMillis makes the first tick
    // recompute from endTime.
    if (System.currentTimeMillis() < fortuneWheelNextSpinTimeStamp) {
      fortuneWheelToolbarModel.apply {
        timer = FortuneWheelToolbarTimeLeftModel()
        endTime = fortuneWheelNextSpinTimeStamp
        timeLeftMillis = null
        hasTimer = true
      }
    } else {
      fortuneWheelToolbarModel.apply {
        timer = null
        hasTimer = false
      }
    }
  }

  // Ticks once per second on the IO dispatcher, notifying the callback on the main dispatcher.
  suspend fun startCoroutineTimer(
      fortuneWheelToolbarModel: FortuneWheelToolbarModel,
      onTimerTickCallback: (FortuneWheelToolbarModel) -> Unit,
  ) {
    withContext(coroutineDispatcherProvider.io) {
      while (isActive) {
        // After the first tick the remaining time comes from the decremented timeLeftMillis, not
        // the clock. For example, an endTime 5,000 ms ahead ticks 5,000, 4,000, 3,000, 2,000 and
        // 1,000, then expires.
        val timeLeft =
            fortuneWheelToolbarModel.timeLeftMillis
                ?: (fortuneWheelToolbarModel.endTime - System.currentTimeMillis())
        if (timeLeft > 0) {
          fortuneWheelToolbarModel.timer?.run {
            TimerUtils.updateTimeLeftModel(this, timeLeft)
          }
          fortuneWheelToolbarModel.timeLeftMillis = timeLeft - TimeUnit.SECONDS.toMillis(1)
          withContext(coroutineDispatcherProvider.main) {
            onTimerTickCallback.invoke(fortuneWheelToolbarModel)
          }
        } else {
          // After expiry the loop keeps notifying each second with hasTimer false until the
          // coroutine is cancelled.
          fortuneWheelToolbarModel.apply {
            hasTimer = false
            timer = null
          }
          withContext(coroutineDispatcherProvider.main) {
            onTimerTickCallback.invoke(fortuneWheelToolbarModel)
          }
        }
        // delay is a cancellation point, so cancelling the caller's job stops the loop here or at
        // the isActive check.
        delay(SECOND_IN_MILLIS)
      }
    }
  }
}
