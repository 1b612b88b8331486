package com.telvebex.mobile.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events such as navigation or a dialog: each value set is delivered once,
 * to one observer, and is not delivered again when an observer resubscribes (for example after a
 * rotation). With several observers only the first one to run receives it. A value posted with
 * postValue counts once it reaches setValue on the main thread.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires an event of type Unit. Observers receive Unit, not null, so Kotlin observer lambdas
     * (whose parameter is non-null) can take it.
     */
    @Suppress("UNCHECKED_CAST")
    @MainThread
    fun call() {
        value = Unit as T
    }
}
