/*
 * Checks LiveEventMap's delivery with owners whose lifecycle is already RESUMED. Every subscriber
 * of an event class receives each published event of that class once and in order. Events of
 * another class do not reach it, and a subscriber added after an event does not receive that
 * event. Events published without isOnMainThread are only checked after the main looper has run
 * its queued tasks. The second test asserts right after publishing with isOnMainThread set to
 * true.
 */
package com.privalix.modules.utils.event.base

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveEventMapTest {

    private class Ping : LiveEvent()
    private class Pong : LiveEvent()

    private class Screen : LifecycleOwner {
        /**
         * Set to RESUMED at construction so subscriptions tied to this owner are active from the
         * start.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private val events = LiveEventMap()

    @Test
    fun eachSubscriberGetsEachEventOnce() {
        val first = mutableListOf<Ping>()
        val second = mutableListOf<Ping>()
        events.subscribe(Screen(), Ping::class) { first += it }
        events.subscribe(Screen(), Ping::class) { second += it }

        val ping = Ping()
        val next = Ping()
        events.publish(ping)
        events.publish(next)
        events.publish(Pong())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ping, next), first)
        assertEquals(listOf(ping, next), second)
    }

    @Test
    fun aLaterSubscriberDoesNotReplayAnOldEvent() {
        events.subscribe(Screen(), Ping::class) { }
        events.publish(Ping(), isOnMainThread = true)

        val late = mutableListOf<Ping>()
        events.subscribe(Screen(), Ping::class) { late += it }
        assertEquals(emptyList<Ping>(), late)

        val next = Ping()
        events.publish(next, isOnMainThread = true)
        assertEquals(listOf(next), late)
    }
}
