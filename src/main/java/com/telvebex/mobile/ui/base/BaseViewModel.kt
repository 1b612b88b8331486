package com.telvebex.mobile.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel(), LoadingIndicator, ErrorIndicator {
    val disposable = CompositeDisposable()
    override val throwable: SingleLiveEvent<Throwable> = SingleLiveEvent()
    override val isLoading = MutableLiveData<Boolean>()

    // Many callers use the Java getter forms; the JVM names keep these apart from the property
    // getters of the same names.
    @JvmName("loadingLiveData")
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    @JvmName("throwableLiveData")
    fun getThrowable(): SingleLiveEvent<Throwable> = throwable

    @JvmName("compositeDisposable")
    fun getDisposable(): CompositeDisposable = disposable

    override fun onCleared() {
        // Disposes every pending subscription when the ViewModel is destroyed, so no callback
        // writes to LiveData afterwards.
        disposable.clear()
        super.onCleared()
    }
}
