/*
 * Collects a flow into a collector from composition, only while the lifecycle owner is at least
 * minActiveState. Dropping below that state cancels collection, and returning to it restarts
 * collection.
 */
package com.telvebex.mobile.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Composable
fun <Effect> CollectEffects(
    effects: Flow<Effect>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<Effect>
) {
    // Keyed on the flow and the owner, so changing either restarts collection.
    LaunchedEffect(effects, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            effects.collect(collector)
        }
    }
}
