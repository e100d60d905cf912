/*
 * Prepares promotion list items for display and drives their countdowns. Promotions whose
 * unpublish date has passed or cannot be parsed are removed from the list. The remaining promo and
 * fortune wheel items get a timer model holding an end time. A loop on the io dispatcher then
 * recomputes every visible timer once per second and switches to the main dispatcher to notify
 * each item. The loop reads the timer models that the setup methods attach, so
 * setPromotionsTimerData has to run before startPromotionsTimer or no countdown appears.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.data.model.PromoTimerModel
import air.com.gameaccount.sanmanuel.slots.utils.TimerUtils
import com.privalix.modules.utils.adapter.RecyclerItem
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Use case para gestionar promociones con timer.
 * Filtra promociones ya finalizadas y maneja el timer centralizado.
 */

class PromoTimerUseCase (private val coroutineDispatcherProvider: CoroutineDispatcherProvider) {


    /**
     * Removes items from the caller's list in place. Walking from the last index down means
     * removeAt(i) only shifts items that were already checked. Items that are not PromoModel, or
     * that have a null or empty unpublish date, are always kept.
     */
    fun filterExpiredPromotions(promotions: MutableList<RecyclerItem>) {
        val now = Date()
        var i = promotions.size - 1
        while (i >= 0) {
            val item = promotions[i]
            if (item is PromoModel) {
                val unpublishDate = item.unpublishDate
                if (!unpublishDate.isNullOrEmpty()) {
                    try {
                        val date = TimerUtils.PROMOTION_DATE_FORMAT.parse(unpublishDate)
                        // The comparison is strict, so a promotion whose end time equals the
                        // current millisecond stays in the list.
                        if (date != null && now.time > date.time) {
                            promotions.removeAt(i)
                        }
                    } catch (e: ParseException) {
                        // Si hay error al parsear, se elimina la promoción
                        promotions.removeAt(i)
                    }
                }
            }
            i--
        }
    }

    /**
     * Configura los timerModel para las promociones con fecha de expiración.
     *
     * @param promotions Lista de promociones
     * @param fortuneWheelNextSpinTimeStamp Timestamp del próximo giro de ruleta
     */
    fun setPromotionsTimerData(
        promotions: List<RecyclerItem>,
        fortuneWheelNextSpinTimeStamp: Long
    ) {
        // A promo gets a timer even if its date is already past. A date that fails to parse leaves
        // any existing timer and hasTimer untouched.
        for (item in promotions) {
            if (item is PromoModel) {
                val unpublishDate = item.unpublishDate
                if (!unpublishDate.isNullOrEmpty()) {
                    try {
                        val date = TimerUtils.PROMOTION_DATE_FORMAT.parse(unpublishDate)
                        if (date != null) {
                            val timerModel = PromoTimerModel(
                                endTime = date.time,
                                isTimerVisible = true
                            )
                            item.timer = timerModel
                            item.hasTimer = true
                        }
                    } catch (e: ParseException) {
                        // No timer si la fecha no es válida
                    }
                }
            } else if (item is FortuneWheelModel) {
                setFortuneWheelModelTimerData(item, fortuneWheelNextSpinTimeStamp)
            }
        }
    }

    /**
     * Configura el timerModel específico para un FortuneWheelModel.
     */
    fun setFortuneWheelModelTimerData(
        fortuneWheelModel: FortuneWheelModel,
        fortuneWheelNextSpinTimeStamp: Long
    ) {
        val now = Date()
        // The timestamp is compared with epoch milliseconds. A spin due 5000 ms from now gets a
        // timer ending then. A spin due now or earlier clears the timer and the flag.
        if (now.time < fortuneWheelNextSpinTimeStamp) {
            fortuneWheelModel.timer =
                PromoTimerModel(
                    endTime = fortuneWheelNextSpinTimeStamp,
                    isTimerVisible = true
                )
            fortuneWheelModel.hasTimer = true
        } else {
            fortuneWheelModel.timer = null
            fortuneWheelModel.hasTimer = false
        }
    }

    /**
     * Inicia el timer centralizado para actualizar todos los items simultáneamente.
     */
    suspend fun startPromotionsTimer(
        promotions: List<RecyclerItem>,
    ) {
        // An empty list returns at once, without switching dispatchers or starting the loop.
        if (promotions.isEmpty()){
            return
        }

        withContext(coroutineDispatcherProvider.io) {
            // Runs until the calling coroutine is cancelled, which is checked here and at delay.
            // The same list object is iterated on every pass.
            while (isActive) {
                val now = System.currentTimeMillis()

                for (item in promotions) {
                    if (item is FortuneWheelModel) {
                        // Items with no timer, or whose timer was hidden, are skipped. Once a
                        // timer is marked invisible it is never updated again.
                        val timerModel = item.timer ?: continue
                        if (!timerModel.isTimerVisible) continue

                        val timeLeft = timerModel.endTime - now
                        // On expiry the timer is hidden, but this pass still writes the zero or
                        // negative remaining time and notifies a second time. For example, endTime
                        // 10000 and now 10200 give timeLeft -200.
                        if (timeLeft <= 0) {
                            timerModel.isTimerVisible = false
                            item.hasTimer = false
                            withContext(coroutineDispatcherProvider.main) {
                                item.notifyChange()
                            }
                        }

                        TimerUtils.updateTimeLeftModel(timerModel.timeLeft, timeLeft)
                        withContext(coroutineDispatcherProvider.main) {
                            item.notifyChange()
                        }
                    } else if (item is PromoModel) {
                        val timerModel = item.timer ?: continue
                        if (!timerModel.isTimerVisible) continue

                        val timeLeft = timerModel.endTime - now
                        if (timeLeft <= 0) {
                            timerModel.isTimerVisible = false
                            withContext(coroutineDispatcherProvider.main) {
                                item.notifyChange()
                            }
                        }

                        TimerUtils.updateTimeLeftModel(timerModel.timeLeft, timeLeft)
                        withContext(coroutineDispatcherProvider.main) {
                            item.notifyChange()
                        }
                    }
                }

                // Each pass recomputes time left from the wall clock, so delays from the notify
                // calls do not accumulate in the displayed countdown.
                delay(1000)
            }
        }
    }
}
