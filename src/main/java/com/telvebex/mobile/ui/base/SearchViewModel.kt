/*
 * Holds the search filter and list state and turns typed text into debounced filter updates.
 * Setting filter republishes its name and, when the value is non-null, calls onFilterChanged. Text
 * pushed into search sets the filter name and flags refreshState.
 */
package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.State
import com.telvebex.mobile.model.Filter
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

abstract class SearchViewModel : BaseViewModel() {
    var filter: Filter? = null
        set(value) {
            field = value

            _name.value = value?.name

            if (value != null) {
                onFilterChanged()
            }
        }

    val state = MutableLiveData<State>()

    protected val search: PublishProcessor<String> = PublishProcessor.create()

    private val _refreshState: MutableLiveData<Boolean> = MutableLiveData()
    val refreshState: LiveData<Boolean> = _refreshState

    private val _name: MutableLiveData<String> = MutableLiveData()
    val name: LiveData<String> = _name

    init {
        search
                .debounce(800, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .onBackpressureLatest()
                .subscribe {
                    // Typing "ab" and then "abc" within 800 ms gives one emission, "abc". An empty
                    // query sets the name to null. This writes the property directly, so the
                    // filter setter, name and onFilterChanged are not triggered.
                    filter?.name = if (it.isEmpty()) null else it
                    _refreshState.value = true
                }
                .addTo(disposable)
    }

    abstract fun loadData()
    abstract fun onTextChanged(text: String)
    protected abstract fun onFilterChanged()
}
