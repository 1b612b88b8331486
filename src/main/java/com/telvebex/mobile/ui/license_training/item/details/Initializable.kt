/*
 * Shared item-detail behaviour for view models that hold one ItemBundle: init stores it,
 * onPendingChangesClicked picks that item's pending change for navigation, and refresh reloads
 * from a Single and re-runs init with the matching item. Implementers supply the LiveData
 * properties, which the default methods write through casts to MutableLiveData.
 */
package com.telvebex.mobile.ui.license_training.item.details

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.license.Identifable
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import io.reactivex.Single

interface Initializable<T>  where T : Parcelable, T : Identifable {

    val prefs: PreferencesRepository

    val bundle: LiveData<ItemBundle<T>>
    val navigateToPendingChanges: LiveData<PendingChanges>

    /**
     * Uses a safe cast, so if bundle is not a MutableLiveData the call does nothing; setting value
     * must happen on the main thread.
     */
    fun init(it: ItemBundle<T>) {
        (bundle as? MutableLiveData)?.value = it
    }

    // Navigates to the pending change that belongs to the current item, or null if there is none
    fun onPendingChangesClicked() {
        // Nothing is posted while no bundle is set; when employeeDataItem or its data is null,
        // entityId is compared with null.
        bundle.value?.let { bundle ->
            val pendingChangedFiltered =
                bundle.pendingChanges.find { it.entityId == bundle.employeeDataItem?.data?.id }
            (navigateToPendingChanges as MutableLiveData<PendingChanges>).value = pendingChangedFiltered
        }
    }

    // Reloads the data and re-initializes the bundle with the item that has the current item's id
    fun refresh(source: Single<EmployeeData<T>>,
                loadingAction: (loading: Boolean) -> Unit,
                errorAction: (e: Throwable) -> Unit) {
        // Without a current id nothing is subscribed and loadingAction never runs;
        // doAfterTerminate clears loading after success or error, and an id missing from the
        // reload keeps the old bundle.
        bundle.value?.employeeDataItem?.data?.id?.let { id ->
            source.applySchedulers()
                .doOnSubscribe { loadingAction(true) }
                .doAfterTerminate { loadingAction(false) }
                .subscribe(
                    { data ->
                        data.items.firstOrNull { it.data.id == id }?.let { item ->
                            val bundle = ItemBundle(
                                item,
                                data.pendingChanges ?: listOf(),
                                data.hiddenFields ?: listOf()
                            )
                            // Null pendingChanges or hiddenFields arrive here as empty lists.
                            init(bundle)
                        }
                    },
                    { e ->
                        errorAction(e)
                    }
                )
        }
    }
}
