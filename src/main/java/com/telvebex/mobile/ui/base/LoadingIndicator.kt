package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData

/**
 * Defines an interface for a class which is able to load data without being forced by an external
 * caller. For example it could be a network request or any other background task.
 */
interface LoadingIndicator {
    /**
     * Emits true while a load is running, false otherwise.
     */
    val isLoading: LiveData<Boolean>
}
