/*
 * Holds the screen's loading state, which starts at Normal, and relays subscriptions and events to
 * a map that Koin supplies on first use.
 */
package com.privalix.core.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.privalix.core.event.base.LiveEvent
import com.privalix.core.loading.LoadingState
import com.privalix.core.loading.Normal
import com.privalix.modules.utils.event.base.LiveEventMap
import org.koin.java.KoinJavaComponent
import kotlin.reflect.KClass

/**
 * Observes the lifecycle of the screen it is bound to, and sends that screen events through its
 * own [LiveEventMap].
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Injected lazily; applicationModule binds LiveEventMap as a factory, so each view model gets
     * its own map.
     */
    private val liveEventMap: LiveEventMap by KoinJavaComponent.inject(LiveEventMap::class.java)

    val loadingState: MutableLiveData<LoadingState> = MutableLiveData(Normal)

    fun <T : LiveEvent> subscribe(lifecycleOwner: LifecycleOwner, eventClass: KClass<T>, eventObserver: Observer<T>) {
        liveEventMap.subscribe(lifecycleOwner, eventClass, eventObserver)
    }

    /**
     * Protected, so only the view model itself raises events; isOnMainThread is passed to the map
     * unchanged.
     */
    protected fun <T : LiveEvent> publish(event: T, isOnMainThread: Boolean = false) {
        liveEventMap.publish(event, isOnMainThread)
    }
}
