/*
 * Unit tests of SingleLiveEvent that drive it with hand-made lifecycle owners whose state each
 * test sets directly, then count the values each observer receives.
 */
package com.telvebex.mobile.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

// The rule behind the one-off events of the view models (navigation, dialogs): a value set once
// reaches an observer once, and an observer that comes later does not get it again.

class SingleLiveEventTest : com.telvebex.mobile.AppTest() {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, so the test thread may move the state.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * STARTED makes an observer active, so a value set afterwards reaches it at once.
     */
    private fun startedOwner() = Owner().apply { registry.currentState = Lifecycle.State.STARTED }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String>()
        val received = mutableListOf<String?>()
        event.observe(startedOwner()) { received.add(it) }

        event.value = "first"
        event.value = "second"

        assertEquals(listOf("first", "second"), received)
    }

    @Test
    fun aLaterObserverDoesNotGetTheOldValue() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        event.observe(startedOwner()) { first.add(it) }
        event.value = "done"

        val second = mutableListOf<String?>()
        event.observe(startedOwner()) { second.add(it) }

        assertEquals(listOf("done"), first)
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun aValueSetWhileStoppedArrivesOnceOnStart() {
        val event = SingleLiveEvent<Unit>()
        // CREATED leaves the observer inactive: registered, but sent nothing until started.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        var calls = 0
        event.observe(owner) { calls++ }

        event.call()
        assertEquals(0, calls)

        owner.registry.currentState = Lifecycle.State.STARTED
        // A second stop and start must not hand over the same value again, so calls stays at 1.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(1, calls)
    }
}
