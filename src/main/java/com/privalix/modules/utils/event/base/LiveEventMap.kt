package com.privalix.modules.utils.event.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.reflect.KClass

/**
 * One LiveData per event class. Each subscriber receives every event published after it
 * subscribed, once, while its lifecycle owner is at least started; an event published before the
 * subscription is not handed to it, so a screen that subscribes again does not replay an old event.
 */
class LiveEventMap {

    private val events = HashMap<KClass<out LiveEvent>, MutableLiveData<out LiveEvent>>()
    private val mainThread = Handler(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    private fun <T : LiveEvent> liveData(eventClass: KClass<T>): MutableLiveData<T> =
        synchronized(events) {
            events.getOrPut(eventClass) { MutableLiveData<T>() } as MutableLiveData<T>
        }

    fun <T : LiveEvent> subscribe(lifecycleOwner: LifecycleOwner, eventClass: KClass<T>, eventObserver: Observer<T>) {
        val liveData = liveData(eventClass)
        liveData.observe(lifecycleOwner, object : Observer<T> {
            // LiveData hands a new observer its current value; that event was published earlier.
            private var published: T? = liveData.value

            override fun onChanged(value: T) {
                val isOld = value === published
                published = null
                if (!isOld) eventObserver.onChanged(value)
            }
        })
    }

    /**
     * Off the main thread, or with isOnMainThread false, the event is posted and reaches the
     * subscribers on the next main-loop pass.
     */
    fun <T : LiveEvent> publish(event: T, isOnMainThread: Boolean = false) {
        @Suppress("UNCHECKED_CAST")
        val liveData = liveData(event::class) as MutableLiveData<T>
        if (isOnMainThread) liveData.value = event else mainThread.post { liveData.value = event }
    }
}
