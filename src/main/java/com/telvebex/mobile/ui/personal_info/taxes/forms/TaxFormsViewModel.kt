/*
 * Loads a tax form's items, recomputes dependent fields whenever one item changes, validates and
 * saves the form, deletes a tax and cancels pending approvals, publishing every outcome through
 * LiveData state holders. Each network call reports its loading state at subscription, then
 * success or error, and registers its subscription with the inherited disposable container.
 * invalidateForm works on copies of the items and runs its rules in a fixed order, ending with a
 * FormUpdated state. The requiredGroups set is written by the required-dependency rule and read by
 * the radio-group rule. Validation reports only the first failure it finds, and saving runs only
 * if validation passes.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.model.tax.TaxFormItem
import com.telvebex.mobile.model.tax.TaxFormResponse
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.toDoubleOrZero
import com.telvebex.mobile.toIntOrZero
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import okhttp3.ResponseBody

class TaxFormsViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Orders items by ascending sortOrder; a null item or null sortOrder counts as -1, so it sorts
     * ahead of order 0. The result is a plain subtraction of the two orders.
     */
    private val comparator: Comparator<TaxFormItem> =
        Comparator { i1, i2 ->
            (i1?.sortOrder ?: -1) - (i2?.sortOrder ?: -1)
        }

    /**
     * Receives Loading, Content, EmptyContent and Error from fetchTaxItems, and FormUpdated from
     * invalidateForm.
     */
    val taxFormState = MutableLiveData<TaxFormState>()
    val savingState = MutableLiveData<SavingState>()
    val deletionState = MutableLiveData<DeletionState>()
    val pendingChangesState = MutableLiveData<PendingChangesState>()
    /**
     * Set by validateRequiredFields to the index of the first failing field, paired with the fixed
     * value 250L.
     */
    val scrollState = MutableLiveData<Pair<Int, Long>>()
    val validationMessage = MutableLiveData<String>()

    /**
     * Holds the group names of required dependencies whose trigger value currently matches.
     * invalidateRadioGroup reads it; validateRequiredGroups keeps its own local set.
     */
    private val requiredGroups = LinkedHashSet<String>()

    /**
     * The default company expression uses !!, so calling without a company throws when no company
     * is selected.
     */
    fun cancelPendingChanges(
        company: String = preferences.selectedCompany?.company!!,
        pendingChanges: PendingChanges
    ) {
        repository.deleteApprovals(company, pendingChanges.id)
            .applySchedulers()
            .subscribe(object : SingleObserver<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    d.addTo(disposable)
                    // Cancelling is posted at subscription, before any server result arrives.
                    pendingChangesState.value = PendingChangesState.Cancelling
                }

                override fun onSuccess(t: ResponseBody) {
                    pendingChangesState.value = PendingChangesState.Success
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    pendingChangesState.value = PendingChangesState.Failure(e)
                }
            })
    }

    fun fetchTaxItems(
        company: String = preferences.selectedCompany?.company!!,
        guid: String
    ) {
        // Sorting happens in doOnSuccess, ahead of applySchedulers, so formItems is sorted in
        // place before the observer sees the response.
        repository.getTaxForms(company, guid)
            .doOnSuccess { Collections.sort(it.formItems, comparator) }
            .applySchedulers()
            .subscribe(object : SingleObserver<TaxFormResponse> {
                override fun onSuccess(t: TaxFormResponse) {
                    // An empty item list still delivers the full response, wrapped in
                    // EmptyContent.
                    taxFormState.value = if (t.formItems.isNotEmpty()) {
                        TaxFormState.Content(t)
                    } else {
                        TaxFormState.EmptyContent(t)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    taxFormState.value = TaxFormState.Loading
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    taxFormState.value = TaxFormState.Error(e)
                }
            })
    }

    fun delete(
        company: String = preferences.selectedCompany?.company!!,
        tax: Tax
    ) {
        // The flag passed to Loading and Success is true when canInactivate is false or null.
        // doOnSubscribe follows applySchedulers, so Loading is posted at subscription.
        repository.deleteTax(company, tax.guid)
            .applySchedulers()
            .doOnSubscribe { deletionState.value = DeletionState.Loading(tax.canInactivate != true) }
            .subscribe(
                {
                    deletionState.value = DeletionState.Success(tax.canInactivate != true)
                },
                {
                    Log.e(it)
                    deletionState.value = DeletionState.Error(it)
                }
            ).addTo(disposable)
    }

    /**
     * Builds one request map: guid_field plus one entry per non-label item, keyed by item name.
     */
    private fun save(tax: Tax, taxFormItems: List<TaxFormItem>) {

        val params = HashMap<String, Any?>(1 + taxFormItems.size)
        params["guid_field"] = tax.guid
        taxFormItems.filterNot { it.isLabel }.forEach {
            when {
                // Typed values are parsed, and an unparsable value becomes null. For example,
                // "12.5" becomes 12.5 for a double item, and "abc" becomes null for an int item.
                // The double check comes first.
                it.isValueTypeDouble -> params[it.name] = it.value?.toDoubleOrNull()
                it.isValueTypeInt -> params[it.name] = it.value?.toIntOrNull()
                else -> params[it.name] = it.value
            }
        }

        // The cast only retypes the map, so any null values stay in it. The company is read here
        // with !!, not passed in.
        @Suppress("UNCHECKED_CAST")
        repository.saveTax(
            preferences.selectedCompany?.company!!,
            tax.code,
            params as Map<String, Any>
        )
            .applySchedulers()
            .doOnSubscribe { savingState.value = SavingState.Loading }
            .subscribe(
                {
                    savingState.value = SavingState.Success(it)
                },
                {
                    Log.e(it)
                    savingState.value = SavingState.Error(it)
                }
            )
            .addTo(disposable)
    }

    /**
     * Recomputes enabled from scratch. Every item is enabled first, then the enable dependencies
     * of the changed item run, then those of every other item. Later sources can see values
     * already reset by earlier ones.
     */
    private fun invalidateEnableStatus(item: TaxFormItem?, items: List<TaxFormItem>) {

        // A dependency disables its target field when its value equals the source item's current
        // value. Dependencies that point back to the source itself are skipped.
        fun invalidate(items: List<TaxFormItem>, item: TaxFormItem) {
            item.additionalData?.dependencies
                ?.filter { it.isEnable() && it.fieldName != item.name }
                ?.forEach { dependency ->
                    items.forEach {
                        if (dependency.fieldName == it.name
                            && dependency.value == item.value
                        ) {
                            it.enabled = false

                            // The disabled target's value is reset: a spinner goes back to its
                            // default, a checkbox to "false", anything else to null. Re-enabling a
                            // field does not restore its value.
                            if (it.isSpinner) {
                                it.value = it.defaultValue
                            } else if (it.isCheckbox) {
                                it.value = "false"
                            } else {
                                it.value = null
                            }
                        }
                    }
                }
        }

        items.forEach {
            it.enabled = true
        }

        item?.let {
            invalidate(items, it)
        }
        items.filter { it != item }
            .forEach {
                invalidate(items, it)
            }
    }

    /**
     * Clear dependencies fire whatever the changed item's value is. Checkbox targets become
     * "false", edit and spinner targets become null, and other kinds are left unchanged.
     */
    private fun invalidateClearStatus(item: TaxFormItem, items: List<TaxFormItem>) {
        item.additionalData?.dependencies
            ?.filter { it.isClear() && it.fieldName != item.name }
            ?.forEach { dependency ->
                items.forEach {
                    if (dependency.fieldName == it.name) {
                        if (it.isCheckbox) {
                            it.value = "false"
                        } else if (it.isEdit) {
                            it.value = null
                        } else if (it.isSpinner) {
                            it.value = null
                        }
                    }
                }
            }
    }

    /**
     * For each sum dependency, scans every item for sum dependencies aimed at the same field and
     * adds the contributions of enabled contributors. A matching sumValue entry wins. Otherwise a
     * bool contributes 1 when its value equals the dependency value, a double is truncated to Int,
     * and a string contributes 0. Each contribution is multiplied by multiplyValue and then
     * rounded. For example, "2.7" with multiplier 1.5 gives 2 × 1.5 = 3.
     */
    private fun invalidateSumStatus(item: TaxFormItem, items: List<TaxFormItem>) {

        item.additionalData?.dependencies
            ?.filter { it.isSum() }
            ?.forEach { dependency ->

                var sum = 0
                var dependencyExist = false

                items.forEach {
                    if (it.additionalData != null) {
                        it.additionalData?.dependencies?.forEach { i ->
                            if (i.isSum() && i.fieldName == dependency.fieldName) {
                                if (it.enabled) {
                                    val multiplier = it.multiplyValue ?: 1.0

                                    sum += (when {

                                        it.isValueTypeBool -> it.sumValue?.get(it.value)
                                            ?: if (i.value == it.value) 1 else 0

                                        it.isValueTypeDouble -> it.sumValue?.get(it.value)
                                            ?: it.value.toDoubleOrZero().toInt()

                                        it.isValueTypeInt -> it.sumValue?.get(it.value)
                                            ?: it.value.toIntOrZero()

                                        it.isValueTypeString -> it.sumValue?.get(it.value)
                                            ?: 0

                                        else -> 0

                                    } * multiplier).roundToInt()
                                    // This label exits only the innermost dependency lambda, so a
                                    // disabled contributor adds nothing and scanning continues.
                                    dependencyExist = true
                                } else return@forEach
                            }
                        }
                    }
                }

                // With no enabled contributor, the result is null and the target field is cleared.
                val dependentSum: String? =
                    if (dependencyExist) {
                        sum.toString()
                    } else null

                // Only the first enabled item with the target name is written. When maxValue is
                // set, the sum is capped: for example, a sum of 150 with a maxValue of 100 stores
                // "100", or "100.0" for a double target.
                items.firstOrNull { it.name == dependency.fieldName && it.enabled }
                    ?.let { dependentItem ->

                        val maxValue = dependentItem.maxValue

                        if (maxValue != null && dependentSum != null) {

                            dependentItem.value = if (dependentItem.isValueTypeDouble) {
                                min(maxValue.toDouble(), dependentSum.toDouble())
                                    .toString()
                            } else {
                                min(maxValue.toInt(), dependentSum.toInt()).toString()
                            }
                        } else {
                            dependentItem.value = dependentSum
                        }
                    }
            }
    }

    /**
     * A dependency with a groupName adds that group to requiredGroups when the item's value equals
     * the dependency value, and removes it otherwise. Without a groupName, the named field's
     * required flag is set to that same comparison.
     */
    private fun invalidateRequiredDependencies(
        item: TaxFormItem,
        items: List<TaxFormItem>
    ) {

        item.additionalData?.dependencies
            ?.filter { it.isRequired() }
            ?.forEach { dependency ->

                dependency.groupName?.let { groupName ->
                    if (item.value == dependency.value) {
                        requiredGroups.add(groupName)
                    } else {
                        requiredGroups.remove(groupName)
                    }
                } ?: run {
                    if (dependency.fieldName != null) {
                        items.forEach {
                            if (it.name == dependency.fieldName) {
                                val req = item.value == dependency.value
                                if (it.required != req) {
                                    it.required = req
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Acts only when the item's group is literally "RadioGroup" and that group is in
     * requiredGroups. An item that is not "true" is forced to "true". An item that is already
     * "true" sets every other member of the group to "false".
     */
    private fun invalidateRadioGroup(item: TaxFormItem, items: List<TaxFormItem>) {

        item.groupName
            ?.takeIf { it == "RadioGroup" && requiredGroups.contains(it) }
            ?.let {
                if (item.value != "true") {
                    item.value = "true"
                } else {
                    items.forEach { i ->
                        if (i.name != item.name && i.groupName == it) {
                            i.value = "false"
                        }
                    }
                }
            }
    }

    /**
     * Copies the entry of setValues keyed by the changed item's value into the first item with the
     * dependency's field name. A missing key writes null.
     */
    private fun invalidateSet(steppedItem: TaxFormItem?, items: List<TaxFormItem>) {

        steppedItem?.let {
            it.additionalData?.dependencies
                ?.filter { i -> i.isSet() }
                ?.forEach { dependency ->
                    items.firstOrNull { item -> item.name == dependency.fieldName }
                        ?.let { item ->

                            if (it.setValues != null) {
                                item.value = it.setValues[it.value]
                            }
                        }
                }
        }
    }

    /**
     * Rules mutate copies, and the new list is published, so the caller's list is left untouched.
     * The changed item is located by equality. If it is not found, the original object itself is
     * mutated. The order is clear, required, radio, enable, sums, then set. Sums run after enable
     * so disabled contributors drop out, and set runs last so its values are not overwritten.
     * Because it uses setValue, this must be called on the main thread.
     */
    fun invalidateForm(item: TaxFormItem?, items: List<TaxFormItem>) {

        val newItems = items.map { it.copy() }
        val changedItem = item?.let { i ->
            items.indexOf(i).takeIf { it >= 0 }?.let { newItems[it] } ?: i
        }

        changedItem?.let {
            invalidateClearStatus(it, newItems)
            invalidateRequiredDependencies(it, newItems)
            invalidateRadioGroup(it, newItems)
        }
        invalidateEnableStatus(changedItem, newItems)
        items.forEach {
            // Sum dependencies are read from every original item, but the values are written into
            // the copies.
            invalidateSumStatus(it, newItems)
        }
        invalidateSet(changedItem, newItems)

        taxFormState.value = TaxFormState.FormUpdated(newItems)
    }

    /**
     * The checks short-circuit: groups are validated only after all required fields pass.
     */
    fun validateAndSave(tax: Tax, taxFormItems: List<TaxFormItem>, resources: Resources) {

        if (validateRequiredFields(
                taxFormItems,
                resources
            ) && validateRequiredGroups(taxFormItems, resources)
        ) save(tax, taxFormItems)
    }

    /**
     * Only fields that are both required and enabled are checked. A checkbox must be "true", and
     * any other field must be non-blank. The first failure posts a message and a scroll target,
     * then stops.
     */
    private fun validateRequiredFields(
        taxFormItems: List<TaxFormItem>,
        resources: Resources
    ): Boolean {
        taxFormItems.forEachIndexed { index, field ->
            if (field.required && field.enabled) {

                val accept: Boolean

                if (field.isCheckbox) {
                    accept = field.value == "true"
                } else {
                    accept = !field.value.isNullOrBlank()
                }

                if (!accept) {
                    validationMessage.value = resources.getString(
                        R.string.field_s_is_required,
                        field.label
                    )
                    scrollState.value = Pair(index, 250L)
                    return false
                }
            }
        }

        return true
    }

    private fun validateRequiredGroups(
        taxFormItems: List<TaxFormItem>,
        resources: Resources
    ): Boolean {
        // This local set shadows the field. Every group name on an enabled item is treated as
        // required, regardless of the dependency rules.
        val requiredGroups = LinkedHashSet<String>()

        taxFormItems.forEach {
            val groupName = it.groupName
            if (it.enabled && groupName != null) {
                requiredGroups.add(groupName)
            }
        }

        requiredGroups.forEach { group ->

            val isSatisfied = taxFormItems.any {
                return@any it.groupName == group && if (it.isCheckbox) {
                    it.value == "true"
                } else {
                    !it.value.isNullOrBlank()
                }
            }

            if (!isSatisfied) {
                val message = generateRequiredGroupMessage(taxFormItems, group, resources)
                validationMessage.value = message
                return false
            }
        }

        return true
    }

    private fun generateRequiredGroupMessage(
        taxFormItems: List<TaxFormItem>,
        group: String,
        resources: Resources
    ): String {
        // Lists the group's labels, each quoted on its own line and separated by ", ". For
        // example, A and B give "\n\"A\", \n\"B\"\n".
        val sb = StringBuilder()
        taxFormItems.forEach {
            if (it.groupName == group) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append("\n\"${it.label}\"")
            }
        }

        sb.append("\n")

        // "CheckboxGroup" gets the at-least-one wording; every other group gets the single-field
        // wording.
        return if (group == "CheckboxGroup") {
            resources
                .getString(R.string.at_least_one_fields_should_be_filled, sb.toString())
        } else {
            resources.getString(R.string.one_fields_should_be_filled, sb.toString())
        }
    }

    /**
     * Form screen states. FormUpdated carries the recomputed copies from invalidateForm.
     */
    sealed class TaxFormState {
        object Loading : TaxFormState()
        data class Error(val throwable: Throwable) : TaxFormState()
        data class Content(val data: TaxFormResponse) : TaxFormState()
        data class EmptyContent(val data: TaxFormResponse) : TaxFormState()
        data class FormUpdated(val newFormItems: List<TaxFormItem>) : TaxFormState()
    }

    sealed class SavingState {
        object Loading : SavingState()
        data class Error(val throwable: Throwable) : SavingState()
        /**
         * token is the String that saveTax emits on success.
         */
        data class Success(val token: String) : SavingState()
    }

    sealed class DeletionState {
        /**
         * Both flags carry canInactivate != true, evaluated from the Tax passed to delete.
         */
        data class Loading(val isDeleting: Boolean) : DeletionState()
        data class Error(val throwable: Throwable) : DeletionState()
        data class Success(val deleted: Boolean) : DeletionState()
    }

    /**
     * Results of cancelPendingChanges. Cancelling is posted at subscription.
     */
    sealed class PendingChangesState {
        object Cancelling : PendingChangesState()
        object Success : PendingChangesState()
        data class Failure(val e: Throwable) : PendingChangesState()
    }
}
