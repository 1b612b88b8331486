/*
 * Sealed states: loading, empty content, an error holding its throwable, or content holding a
 * typed list.
 */
package com.telvebex.mobile

sealed class State {
    class Loading : State()
    class EmptyContent : State()
    class Error constructor(val throwable: Throwable) : State()
    class Content<T> constructor(val data: List<T>) : State()
}
