/*
 * Carries one optional employee data item, its pending changes and hidden field names, parcelable
 * through Parcelize for passing between Android components.
 */
package com.telvebex.mobile.ui.license_training.ui_model

import android.os.Parcelable

import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.PendingChanges

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBundle<T : Parcelable>(
    val employeeDataItem: EmployeeDataItem<T>?,
    val pendingChanges: List<PendingChanges>,
    val hiddenFields: List<String>
) : Parcelable
