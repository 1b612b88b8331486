/*
 * A base list-screen ViewModel for Parcelable item types. A subclass supplies a Single source of
 * EmployeeData and sets the toolbar title. loadItems pushes each loaded result into the employee
 * data and pending-changes LiveData, and the list, badge and add-button states are derived from
 * those two values. The click handlers emit navigation events. Each event carries an ItemBundle
 * built from the current pending changes and hidden fields.
 */
package com.telvebex.mobile.ui.license_training.list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single

abstract class BaseItemListViewModel<T : Parcelable> : BaseViewModel() {

    protected val _toolbarTitle = MutableLiveData<Int>()
    val toolbarTitle: LiveData<Int> = _toolbarTitle

    private val _employeeData = MutableLiveData<EmployeeData<T>>()
    val employeeData: LiveData<EmployeeData<T>> = _employeeData

    /**
     * Recomputed on every employeeData emission, so the adapter always sees the list from the
     * latest load.
     */
    val items = employeeData.map { it.items }

    private val _pendingChanges = MutableLiveData<List<PendingChanges>>()
    val pendingChanges: LiveData<List<PendingChanges>> = _pendingChanges

    /**
     * An empty pending list hides the badge; three pending changes give a count of "3".
     */
    val pendingChangesVisibility = pendingChanges.map { !it.isEmpty() }

    val pendingCount = pendingChanges.map { it.size.toString() }

    /**
     * Together with addMenuButtonVisibility, this never shows both buttons at once. An empty list
     * with canAdd shows this button, a non-empty one shows the menu button, and canAdd false hides
     * both. Both stay null until the first load succeeds.
     */
    val addButtonVisibility = MediatorLiveData<Boolean>().apply {
        addSource(employeeData) { data ->
            value = data.items.isEmpty() && data.canAdd
        }
    }

    val addMenuButtonVisibility = MediatorLiveData<Boolean>().apply {
        addSource(employeeData) { data ->
            value = data.items.isNotEmpty() && data.canAdd
        }
    }

    private val _navigateToPendingChanges = SingleLiveEvent<List<PendingChanges>>()
    val navigateToPendingChanges: LiveData<List<PendingChanges>> = _navigateToPendingChanges

    private val _navigateToItemDetails = SingleLiveEvent<ItemBundle<T>>()
    val navigateToItemDetails: LiveData<ItemBundle<T>> = _navigateToItemDetails

    private val _navigateToAddItem = SingleLiveEvent<ItemBundle<T>>()
    val navigateToAddItem: LiveData<ItemBundle<T>> = _navigateToAddItem

    protected abstract fun setToolbarTitle()

    protected abstract fun getSource(): Single<EmployeeData<T>>

    abstract fun getAddButtonText(): LiveData<Int>

    /**
     * Loading is true from subscription until success or error. The subscription is kept in the
     * inherited disposable container.
     */
    fun loadItems() {
        disposable.addAll(getSource()
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Employee data is set before pending changes. The source must deliver
                    // non-null pendingChanges here.
                    _employeeData.value = it
                    _pendingChanges.value = it.pendingChanges!!
                }, {
                    // Errors go to the shared throwable LiveData; the existing list stays as it
                    // was.
                    throwable.value = it
                })
        )
    }

    fun onPendingChangesClicked() {
        // This does nothing until a load has succeeded.
        pendingChanges.value?.let {
            _navigateToPendingChanges.value = it
        }
    }

    fun onItemClick(item: EmployeeDataItem<T>) {
        // Before any load, the bundle gets empty pending changes and hidden fields.
        _navigateToItemDetails.value = ItemBundle(item, pendingChanges.value ?: emptyList(), employeeData.value?.hiddenFields ?: emptyList())
    }

    fun onAddItemClicked() {
        // Passing a null item tells the details screen to create an entry rather than show one.
        _navigateToAddItem.value = ItemBundle(null, pendingChanges.value ?: emptyList(), employeeData.value?.hiddenFields ?: emptyList())
    }
}
