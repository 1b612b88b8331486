package com.telvebex.mobile.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model with one immutable State, Events coming in from the screen and one-off Effects going
 * out to it. The screen renders uiState and collects effects (see CollectEffects).
 */
abstract class MviViewModel<State, Event, Effect> : ViewModel() {

    // Lazy, so initialState() runs after the subclass is constructed, not from this constructor.
    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState()) }

    val uiState: StateFlow<State> by lazy { _uiState.asStateFlow() }

    protected val currentUiState: State
        get() = _uiState.value

    // Unlimited, so an effect sent while no screen collects waits for the next collector instead
    // of being dropped. Each effect is received by one collector only.
    private val _effects = Channel<Effect>(Channel.UNLIMITED)

    val effects: Flow<Effect> = _effects.receiveAsFlow()

    abstract fun initialState(): State

    abstract fun onUiEvent(uiEvent: Event)

    /**
     * Replaces the state with the reducer's result; safe from any thread. The current state is both
     * the receiver and the argument, so `updateState { copy(a = 1) }` and
     * `updateState { it.copy(a = 1) }` both work.
     */
    fun updateState(reducer: State.(State) -> State) {
        _uiState.update { it.reducer(it) }
    }

    protected fun sendEffect(effect: Effect) {
        _effects.trySend(effect)
    }

    /**
     * Runs the block off the main thread; it is cancelled when the view model is cleared.
     */
    protected fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    override fun onCleared() {
        _effects.close()
        super.onCleared()
    }
}
