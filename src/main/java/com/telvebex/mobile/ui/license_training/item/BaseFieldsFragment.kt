/*
 * Base class for the license-training form fragments. Subclasses supply the layout id, the view
 * model, injection and observers, and the base class runs them in lifecycle order. onCreate calls
 * inject, onCreateView inflates layoutId, and onViewCreated starts observation and then calls
 * hiddenBoard. The helpers turn spinner and date-dialog callbacks into simple lambdas that deliver
 * a selected key or a one-based year/month/day.
 */
package com.telvebex.mobile.ui.license_training.item

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.annotation.LayoutRes
import com.telvebex.mobile.hiddenBoard
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.DialogUtil
import javax.inject.Inject
import org.joda.time.DateTime

abstract class BaseFieldsFragment<out T : Parcelable, out VM : BaseViewModel> :
    BaseFragment() {

    /**
     * Set only through injection, so it is usable once inject() has run.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    protected abstract val viewModel: VM

    /** Constant with current Layout resource id */
    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract val layoutFieldsView: ViewGroup?

    protected abstract val contentView: ViewGroup?

    protected abstract fun inject()

    protected abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any view exists, so fields injected here, such as factory, are
        // ready when subclasses build viewModel or attach observers.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached only after the view has been inflated, so they can safely touch
        // the views they update.
        observeViewModel()
        hiddenBoard()
    }

    protected fun initSpinner(
        spinner: Spinner,
        data: Map<String, String>,
        addNotSelected: Boolean = true,
        onItemSelected: (String) -> Unit
    ) {
        spinner.adapter = SpinnerAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            data,
            addNotSelected, true
        )
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reports the entry's key, not its label, and falls back to an empty string when
                // the adapter is not a SpinnerAdapter or has no item there. Android also fires
                // this for the initial selection, so the callback can run without user input.
                onItemSelected((spinner.adapter as? SpinnerAdapter)?.getItem(position)?.key ?: "")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The dialog's month is zero-based and gets 1 added, so picking March delivers 3 rather than
     * 2.
     */
    protected fun showDatePickerDialog(date: DateTime, action: (year: Int, month: Int, day: Int) -> Unit) {
        DialogUtil.showDateDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                action(selectedYear, selectedMonth + 1, selectedDay)
            },
            date,
            false,
            false
        )
    }
}
