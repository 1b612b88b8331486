/*
 * Declares one LiveData<Unit> signal, ready, for implementers to expose.
 */
package com.telvebex.mobile.ui.new_time_off

import androidx.lifecycle.LiveData

interface ServerReadinessIndicator {
    val ready: LiveData<Unit>
}
