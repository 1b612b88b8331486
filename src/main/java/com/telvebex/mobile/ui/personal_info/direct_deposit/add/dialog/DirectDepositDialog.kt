/*
 * Builds a confirmation dialog that lists direct deposits that will be deleted and those that will
 * be end-dated, one inflated row per deposit. onCreate inflates the layout, fills both sections
 * through initUI, then widens the window. The OK and Cancel buttons only forward to the callback
 * and pass the dialog along; the dialog never dismisses itself, so the callback holder must do
 * that. The callback is held weakly, so once nothing else references it, taps do nothing.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.add.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.telvebex.mobile.R
import com.telvebex.mobile.applyFormat
import com.telvebex.mobile.databinding.DialogEndDateDirectDepositBinding
import com.telvebex.mobile.databinding.ItemDirectDepositToDeleteOrEndDateBinding
import com.telvebex.mobile.model.EdittingDeposit
import androidx.appcompat.app.AppCompatDialog
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTime

class DirectDepositDialog(
    context: Context,
    private val itemsToEndDate: List<EdittingDeposit>,
    private val itemsToDelete: List<EdittingDeposit>,
    private val suggestedEndDate: DateTime?,
    callback: Callback?
) : AppCompatDialog(context) {

    /**
     * Both methods receive the dialog instance that raised the click, so the receiver can act on
     * or dismiss that exact dialog.
     */
    interface Callback {
        fun onOkClicked(dialog: DirectDepositDialog)
        fun onCancelClick(dialog: DirectDepositDialog)
    }

    private val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    /**
     * If the callback object is garbage-collected, get() returns null and the button listeners
     * silently skip the call.
     */
    private val callback = WeakReference(callback)
    /**
     * Assigned in onCreate; initUI and invalidateDialogSize must run only after that assignment.
     */
    private lateinit var binding: DialogEndDateDirectDepositBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEndDateDirectDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        // Runs after setContentView so the layout call applies to the window that now holds the
        // content.
        invalidateDialogSize()
    }

    private fun invalidateDialogSize() {
        // Uses the system display metrics, which give the full screen width regardless of the
        // dialog's context. For example, a 1080 px wide screen gives a width of 0.85 × 1080 = 918
        // px, while the height wraps the content.
        val displayMetrics = Resources.getSystem().displayMetrics
        val w: Int = displayMetrics.widthPixels
        window?.setLayout((0.85f * w).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun initUI() {
        binding.btnOk.setOnClickListener {
            callback.get()?.onOkClicked(this)
        }
        binding.btnCancel.setOnClickListener {
            callback.get()?.onCancelClick(this)
        }
        // Each section, both its header and its row container, appears only when its list is
        // non-empty. Rows are appended in list order.
        if (itemsToDelete.isNotEmpty()) {
            binding.header1.visibility = View.VISIBLE
            binding.header1 .setText(R.string.record_will_be_deleted_due_that_they_are_future_records)
            binding.layoutItemsToDelete.visibility = View.VISIBLE
            for (item in itemsToDelete) {
                val v = getView(item)
                binding.layoutItemsToDelete.addView(v)
            }
        } else {
            binding.header1.visibility = View.GONE
            binding.layoutItemsToDelete.visibility = View.GONE
        }
        if (itemsToEndDate.isNotEmpty()) {
            binding.header2.visibility = View.VISIBLE
            // The suggested end date is formatted into the string's placeholder, and that same
            // date is shown for every deposit in the list.
            val text = context.getString(R.string.do_you_wish_to_end_date_direct_deposit_on_s, suggestedEndDate.applyFormat())
            binding.header2 .setText(text)
            binding.layoutItemsToEndDate.visibility = View.VISIBLE
            for (item in itemsToEndDate) {
                val v = getView(item)
                binding.layoutItemsToEndDate.addView(v)
            }
        } else {
            binding.header2.visibility = View.GONE
            binding.layoutItemsToEndDate.visibility = View.GONE
        }
    }

    /**
     * Builds one row for a deposit. Each label and value pair is shown only when the value is
     * non-blank, and whitespace-only text counts as blank.
     */
    private fun getView(dd: EdittingDeposit): View {
        // This local binding shadows the dialog's field. With a null parent, the row root's XML
        // layout attributes are dropped, so the container's default layout params apply when it is
        // added.
        val binding = ItemDirectDepositToDeleteOrEndDateBinding.inflate(LayoutInflater.from(context), null, false)
        if (!dd.priority.isBlank()) {
            binding.editPriority.setText(dd.priority)
            binding.labelPriority.visibility = View.VISIBLE
            binding.editPriority.visibility = View.VISIBLE
        } else {
            binding.labelPriority.visibility = View.GONE
            binding.editPriority.visibility = View.GONE
        }
        if (!dd.routingNumber.isBlank()) {
            binding.editRoutingNumber.setText(dd.routingNumber)
            binding.labelRoutingNumber.visibility = View.VISIBLE
            binding.editRoutingNumber.visibility = View.VISIBLE
        } else {
            binding.labelRoutingNumber.visibility = View.GONE
            binding.editRoutingNumber.visibility = View.GONE
        }
        if (!dd.accountNumber.isBlank()) {
            binding.editAccountNumber.setText(dd.accountNumber)
            binding.labelAccountNumber.visibility = View.VISIBLE
            binding.editAccountNumber.visibility = View.VISIBLE
        } else {
            binding.labelAccountNumber.visibility = View.GONE
            binding.editAccountNumber.visibility = View.GONE
        }
        if (!dd.amountString.isBlank()) {
            binding.editAmount.setText(dd.amountString)
            binding.labelAmount.visibility = View.VISIBLE
            binding.editAmount.visibility = View.VISIBLE
        } else {
            binding.labelAmount.visibility = View.GONE
            binding.editAmount.visibility = View.GONE
        }
        // Dates are formatted first. The formatted result can be null, so it is checked with
        // isNullOrBlank rather than isBlank.
        val startDate = dd.startDate.applyFormat()
        if (!startDate.isNullOrBlank()) {
            binding.editStartDate.setText(startDate)
            binding.labelStartDate.visibility = View.VISIBLE
            binding.editStartDate.visibility = View.VISIBLE
        } else {
            binding.labelStartDate.visibility = View.GONE
            binding.editStartDate.visibility = View.GONE
        }
        val endDate = dd.endDate.applyFormat()
        if (!endDate.isNullOrBlank()) {
            binding.editEndDate.setText(endDate)
            binding.labelEndDate.visibility = View.VISIBLE
            binding.editEndDate.visibility = View.VISIBLE
        } else {
            binding.labelEndDate.visibility = View.GONE
            binding.editEndDate.visibility = View.GONE
        }
        return binding.root
    }
}
