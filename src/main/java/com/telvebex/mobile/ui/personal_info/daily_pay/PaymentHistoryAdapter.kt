/*
 * Shows a fixed list of payments as rows with a date, a US dollar amount and a status, and passes
 * taps on a row to a listener. Every holder formats amounts with one adapter-wide formatter whose
 * pattern is set in the init block. Statuses are compared with the English "completed" string,
 * which is resolved once through a context configured for English.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemPaymentHistoryBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.Payment
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PaymentHistoryAdapter(
    private val items: List<Payment>,
    private val onPaymentClickListener: OnPaymentClickListener,
) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemPaymentHistoryBinding,
        private val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the list rather than the one it was bound at.
                onPaymentClickListener.onPaymentClick(items[adapterPosition])
            }
        }

        fun bind(payment: Payment) {
            binding.textDate.text = payment.date?.toString("MMM dd, yyyy")?.invalidateDate()
            // With the pattern from init, an amount of 1234.5 shows as "$1,234.50" and 0 as
            // "$0.00".
            binding.textAmount.text = formatter.format(payment.amount)
            // The status text is matched against the English label, then shown in the device
            // language. Other statuses are shown as they are in the data.
            if (payment.statusDescription == completedValue) {
                binding.statusTv.text = context.getString(R.string.completed)
            } else {
                binding.statusTv.text = payment.statusDescription
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPaymentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    interface OnPaymentClickListener {
        fun onPaymentClick(payment: Payment)
    }

    /**
     * Using Locale.US fixes the grouping and decimal separators as "," and "." regardless of the
     * device locale.
     */
    private val formatter: DecimalFormat =
        NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

    /**
     * Lazy, so the English lookup runs on the first bind and the result is reused for every later
     * row.
     */
    val completedValue: String by lazy {
        getStringFromLocale(App.context, R.string.completed, Locale("en"))
    }


    /**
     * A copy of the current configuration gets the new locale, and resources from the derived
     * context resolve the string in that locale without changing the app's own configuration.
     */
    private fun getStringFromLocale(context: Context, resourceId: Int, locale: Locale): String {
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(locale)

        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources.getString(resourceId)
    }


    /**
     * Property initializers and init blocks run in declaration order, so formatter already exists
     * here; the escaped dollar sign becomes a literal prefix in the pattern.
     */
    init {
        formatter.applyPattern("\$#,##0.00")
    }
}
