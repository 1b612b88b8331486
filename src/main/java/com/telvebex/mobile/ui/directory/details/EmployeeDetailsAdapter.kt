/*
 * Shows a list of employee properties as RecyclerView rows, choosing the row layout from each
 * property's value_type. Types 5 to 8 get a tappable row with an icon, and a tap passes that
 * property to the matching OnDetailsListener callback. All other types get a plain label and value
 * row, with types 3 and 4 reformatted as dates. Holders look up their item in data by adapter
 * position when they bind and when they are clicked.
 */
package com.telvebex.mobile.ui.directory.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemEmployeeDetailsBinding
import com.telvebex.mobile.databinding.ItemEmployeeDetailsWithActionBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.EmployeeProperty
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class EmployeeDetailsAdapter(mListener: OnDetailsListener) :
    RecyclerView.Adapter<EmployeeDetailsAdapter.ViewHolder>() {

    /**
     * The listener is held weakly, so the adapter does not keep it alive; once it is collected,
     * get() returns null and row clicks do nothing.
     */
    private val mListener = WeakReference(mListener)

    /**
     * The view type is the raw value_type, so onCreateViewHolder and the holders branch on the
     * same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].value_type
    }

    /**
     * Every assignment, even of the same list, triggers a full notifyDataSetChanged; changing the
     * list's contents in place does not notify the view.
     */
    var data: List<EmployeeProperty> by Delegates.observable(ArrayList()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = data.size

    /**
     * The position argument is ignored, and each holder reads its own item from data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            5,
            6,
            7,
            8 -> {
                ActionViewHolder(
                    ItemEmployeeDetailsWithActionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> TextViewHolder(
                ItemEmployeeDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    interface OnDetailsListener {
        fun onCall(employeeProperty: EmployeeProperty)
        fun onSendEmail(employeeProperty: EmployeeProperty)
        fun onShowAddressOnMap(employeeProperty: EmployeeProperty)
        fun onShowSupervisor(employeeProperty: EmployeeProperty)
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    inner class TextViewHolder(private val binding: ItemEmployeeDetailsBinding) :
        ViewHolder(binding.root) {

        override fun bind() {
            val item = data[adapterPosition]

            binding.textLabel.text = item.label
            binding.textValue.text = getValue(item)
        }

        /**
         * Null or empty values are checked first, so the date parsers never receive a missing
         * value.
         */
        private fun getValue(employeeProperty: EmployeeProperty): String {
            val formatString = "MMM dd, yyyy"
            val maskedDate = "MMM dd"

            val value = when {
                employeeProperty.value?.toString().isNullOrEmpty() ->
                    itemView.context.getString(R.string.not_available_abbreviation)

                employeeProperty.value_type == 3 ->
                    parseDateValue(employeeProperty.value.toString(), formatString)

                employeeProperty.value_type == 4 ->
                    parseMaskedDateValue(employeeProperty.value.toString(), maskedDate)

                else -> employeeProperty.value.toString()
            }

            return value
        }

        private fun parseDateValue(formattedDate: String, pattern: String): String {
            return try {
                // ISODateTimeFormat.date() expects yyyy-MM-dd, so "2019-07-04" becomes "Jul 04,
                // 2019" in an English locale, and that string is passed through invalidateDate.
                val parsedDate = ISODateTimeFormat.date().parseDateTime(formattedDate).toString(pattern)

                parsedDate.invalidateDate()
            } catch (ex: Throwable) {
                // Any failure, such as a string not in yyyy-MM-dd form, falls back to showing the
                // raw value unchanged.
                return formattedDate
                    .also { ex.printStackTrace() }
            }
        }

        private fun parseMaskedDateValue(formattedDate: String, pattern: String): String {
            return try {
                // The year part is masked, so substitute the current year before parsing
                val currentYear = DateTime.now().year.toString()
                // The first four characters are overwritten, so "1900-03-15" becomes the current
                // year plus "-03-15" and shows as "Mar 15"; a string shorter than four characters
                // throws here and lands in the catch.
                val maskedDate = formattedDate.replaceRange(0, 4, currentYear)

                val parsedDate = ISODateTimeFormat.date().parseDateTime(maskedDate).toString(pattern)

                parsedDate.invalidateDate()
            } catch (ex: Throwable) {
                // Falls back to the raw string, which also covers a 29 February value when the
                // current year is not a leap year, since that date cannot be parsed.
                return formattedDate.also { ex.printStackTrace() }
            }
        }
    }

    inner class ActionViewHolder(private val binding: ItemEmployeeDetailsWithActionBinding) :
        ViewHolder(binding.root), View.OnClickListener {

        override fun bind() {
            val item = data[adapterPosition]

            binding.textLabelAction.text = item.label
            // Uses the same rule as the text rows: a null value, or one whose string form is
            // empty, shows the not-available abbreviation.
            binding.textValueAction.text = if (item.value?.toString().isNullOrEmpty()) {
                itemView.context.getString(R.string.not_available_abbreviation)
            } else {
                item.value.toString()
            }
            // The holder itself handles clicks, so onClick looks up the row's item at tap time
            // instead of keeping the one from bind.
            binding.root.setOnClickListener(this)
            binding.textValueIcon.text = getIconString(item)
        }

        override fun onClick(v: View) {
            val item = data[adapterPosition]

            // Calls at most one callback, and none if the listener has been collected or the type
            // is not 5 to 8.
            when (item.value_type) {
                5 -> mListener.get()?.onCall(item)
                6 -> mListener.get()?.onSendEmail(item)
                7 -> mListener.get()?.onShowAddressOnMap(item)
                8 -> mListener.get()?.onShowSupervisor(item)
            }
        }

        /**
         * Each action type takes its icon glyph from a string resource; any other type gets an
         * empty string.
         */
        private fun getIconString(employeeProperty: EmployeeProperty): String {
            return when (employeeProperty.value_type) {
                5 -> itemView.context.getString(R.string.ic_work_phone)

                6 -> itemView.context.getString(R.string.ic_mail)

                7 -> itemView.context.getString(R.string.ic_map)

                8 -> itemView.context.getString(R.string.ic_supervisor)

                else -> ""
            }
        }
    }
}
