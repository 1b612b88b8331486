package com.telvebex.mobile.redesign

import androidx.lifecycle.Observer

private class MainActivityObserver(
    private val onChanged: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) { onChanged.invoke(value) }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is MainActivityObserver && onChanged == other.onChanged

    /**
     * Hash derives from the wrapped function, keeping it consistent with equals for equal
     * observers.
     */
    override fun hashCode(): Int = onChanged.hashCode()
}
