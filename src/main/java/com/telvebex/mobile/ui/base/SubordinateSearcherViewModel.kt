/*
 * Abstract view model that loads the selected company's whole subordinate list and tracks a typed
 * name for subclasses that pick one subordinate. The first init block starts loadNext, which
 * requests pages of 1000 and merges each into a unique list sorted by display text. Loading stops
 * once the list reaches the reported total or a page comes back empty. Typed text goes through a
 * debounced processor into name. The mediator calls the subclass's selectSubordinate whenever
 * typing starts, loading finishes, the list changes or the name settles.
 */
package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.util.Log
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

abstract class SubordinateSearcherViewModel(
    private val supervisorRepository: SupervisorRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private val startedToType: MutableLiveData<Boolean> = MutableLiveData(false)
    protected fun getStartedToType() = startedToType

    /**
     * Starts from the stored selected company and stays null if none is selected.
     */
    private val _company = MutableLiveData<String>(preferencesRepository.selectedCompany?.company)
    val company: LiveData<String> = _company

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    protected val _needToShowDropDown = MutableLiveData<Boolean>()
    val needToShowDropDown: LiveData<Boolean> = _needToShowDropDown

    private var pageNumber = 1
    private val pageSize = 1000

    private val _loaded = MutableLiveData(false)
    val loaded: LiveData<Boolean> = _loaded

    private val _subordinates = MutableLiveData<List<Subordinate>>()
    val subordinates: LiveData<List<Subordinate>> = _subordinates

    /**
     * Every change of the four sources reruns selectSubordinate, and the subclass decides what to
     * post to this mediator.
     */
    protected val _selectedSubordinate = MediatorLiveData<Subordinate>().apply {
        addSource(startedToType) {
            selectSubordinate()
        }
        addSource(loaded) {
            selectSubordinate()
        }
        addSource(subordinates) {
            selectSubordinate()
        }
        addSource(name) {
            selectSubordinate()
        }
    }
    val selectedSubordinate: LiveData<Subordinate> = _selectedSubordinate

    protected abstract fun selectSubordinate()

    init {
        loadNext()
    }

    fun onNameTyped(name: String) {
        // Compares against the last debounced name, so repeated text pushes nothing. startedToType
        // is set only on the first change.
        if (_name.value != name) {
            if (startedToType.value != true)
                startedToType.value = true

            query.onNext(name)
            _needToShowDropDown.value = true
        }
    }

    protected abstract fun onSubordinateSelected(selectedSubordinate: Subordinate?)

    private fun loadNext() {
        // The loaded flag ends the chain, so no request is sent once the list is complete.
        if (loaded.value != true) {
            // Uses the debounced name present at call time as the only filter, while the other
            // filter arguments stay null. The page counter moves one step per request.
            disposable.addAll(
                supervisorRepository.getSubordinateList(
                    preferencesRepository.selectedCompany?.company!!, pageNumber++, pageSize,
                    name.value, null, null, null, null, null, null, null, null
                )
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe({
                        // An empty page marks loading done even if the total was not reached.
                        if (it.employees.isNotEmpty()) {
                            composeSubordinates(it.employees, it.total_count)
                        } else {
                            _loaded.value = true
                        }
                    },
                        { throwable.value = it })
            )
        }
    }

    // Merges the new page into the list (unique and sorted by display text) and keeps loading until totalCount is reached
    private fun composeSubordinates(subordinatesToAdd: List<Subordinate>, totalCount: Int) {
        val tempList = mutableListOf<Subordinate>()
        tempList.addAll(_subordinates.value.orEmpty())
        tempList.addAll(subordinatesToAdd)
        // distinctBy keeps the first entry per display_text, so already loaded entries win.
        // Example: existing [B] plus new [A, B] gives [A, B], with the old B kept.
        _subordinates.value = tempList.toTypedArray().distinctBy { it.display_text }
            .sortedBy { it.display_text }

        // Checks the deduplicated size. With a total of 2500 and pages of 1000, the third page
        // brings the size to 2500 and sets loaded.
        if (subordinates.value!!.size < totalCount)
            loadNext()
        else
            _loaded.value = true
    }

    /**
     * Initialized after the first init block because properties and init blocks run in declaration
     * order. Only onNameTyped and the second init block read it.
     */
    private val query: PublishProcessor<String> = PublishProcessor.create()

    init {
        // Only text left unchanged for 800 ms reaches name, and onBackpressureLatest keeps just
        // the newest value. Errors are logged and posted to throwable.
        disposable.add(query
            .debounce(800, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .onBackpressureLatest()
            .subscribe({
                _name.value = it
            },
                {
                    Log.e(it)
                    throwable.value = it
                }))
    }

}
