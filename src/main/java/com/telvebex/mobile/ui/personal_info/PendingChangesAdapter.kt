/*
 * Shows pending changes in a RecyclerView, one row per change, with its UTC event date, a trash
 * button and an expandable list of per-field change lines. setData replaces the rows, pairs each
 * change with a collapsed flag, and stores a lookup map that turns raw field values into display
 * labels. Tapping a row flips its flag. Expanding rebinds the row through notifyItemChanged so
 * bind() adds the detail lines, while collapsing clears them in place. The delete button passes
 * the row's change to a weakly held listener.
 */
package com.telvebex.mobile.ui.personal_info

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemPendingChangeBinding
import com.telvebex.mobile.invalidateDate
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.PendingChangesData
import com.telvebex.mobile.util.FontIconDrawable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class PendingChangesAdapter(context: Context,
                            mListener: OnDeleteChangesListener? = null) :
    RecyclerView.Adapter<PendingChangesAdapter.ViewHolder>() {

    /**
     * Held weakly, and used both to inflate rows and to create the detail TextViews.
     */
    private val context = WeakReference(context)

    /**
     * Weak reference, so a delete tap is silently dropped once the listener has been collected or
     * if none was given.
     */
    private val mListener = WeakReference(mListener)

    /**
     * Each change is paired with whether its details are expanded. The flag lives here rather than
     * in the holder, so it survives view recycling.
     */
    private var data = ArrayList<Pair<PendingChanges, Boolean>>()

    /**
     * Keys are a raw value joined directly to a field name, and values are the label to show. See
     * getDataSelector.
     */
    private var dataSelector = LinkedHashMap<String, String>()

    interface OnDeleteChangesListener {
        fun onDelete(pendingChanges: PendingChanges)
    }

    /**
     * Replaces every row and resets all of them to collapsed. A null selector becomes an empty
     * map, so every lookup falls back to the raw value.
     */
    fun setData(pendingChanges: List<PendingChanges>, dataSelector: LinkedHashMap<String, String>?) {
        this.dataSelector = dataSelector ?: LinkedHashMap()
        this.data.clear()
        this.data.addAll(pendingChanges.map { Pair(it, false) })
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPendingChangeBinding.inflate(LayoutInflater.from(context.get()), parent, false))
    }

    /**
     * Looks up value plus field name, e.g. value "M" and field "gender" looks up "Mgender". When
     * nothing matches it returns the raw value. A trailing space is always appended, and
     * getDetailsText relies on it to separate the words that follow.
     */
    private fun getDataSelector(key: String?, fieldName: String?): String {
        return (dataSelector[key + fieldName] ?: key) + " "
    }

    inner class ViewHolder(private val binding: ItemPendingChangeBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * The trash icon drawable is built once per holder rather than on every bind.
         */
        init {
            binding.buttonDelete.setImageDrawable(
                binding.root.context.let {
                    FontIconDrawable(
                        it,
                        it.getString(R.string.ic_trash),
                        ResourcesCompat.getFont(it, R.font.font_family_awesome)
                    )
                        .sizeDp(18)
                        .colorRes(R.color.blue_demographics)
                }
            )
        }

        /**
         * Details are cleared before being re-added because the holder may have been recycled from
         * an expanded row. Both click listeners are rebound on every bind.
         */
        fun bind() {
            data[adapterPosition].let {
                binding.textDate.text = getEventDateString(it.first.eventDate)

                binding.layoutPendingChanges.removeAllViews()

                if (it.second)
                    addDetails(it)

                binding.root.setOnClickListener(toggleDetails())
                binding.buttonDelete.setOnClickListener(deleteApproval(it.first))
            }
        }

        /**
         * Converts to UTC, then formats as abbreviated month, day, year, the word 'at' and 12-hour
         * time. invalidateDate is applied to that string, and the result is wrapped in
         * parentheses.
         */
        private fun getEventDateString(eventDate: DateTime): String {
            return "(" + eventDate.withZone(DateTimeZone.UTC)
                                            .toString("MMM dd, yyyy 'at' h:mm a").invalidateDate() + ")"
        }

        /**
         * Adds one TextView per field whose old or new value is not blank. Fields blank on both
         * sides are skipped, and a null field list adds nothing.
         */
        private fun addDetails(item: Pair<PendingChanges, Boolean>) {
            item.first.fields?.forEach { data ->
                if (!data.newValue.isNullOrBlank() || !data.oldValue.isNullOrBlank()) {
                    binding.layoutPendingChanges.addView(
                        TextView(context.get()).apply {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_text_demographics
                                )
                            )
                            text = getDetailsText(data)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_SP, 16f
                            )
                        })
                }
            }
        }

        /**
         * The returned View-receiver lambda serves as the click listener and reads adapterPosition
         * at tap time, not bind time. Expanding asks for a rebind so bind() builds the details.
         * Collapsing removes the views directly without a rebind.
         */
        private fun toggleDetails(): View.() -> Unit = {
            data[adapterPosition] = data[adapterPosition].let { Pair(it.first, !it.second) }
            if (data[adapterPosition].second) {
                notifyItemChanged(adapterPosition)
            } else {
                binding.layoutPendingChanges.removeAllViews()
            }
        }

        /**
         * Only notifies the listener. The adapter leaves the row in place, so removing it depends
         * on a later setData call.
         */
        private fun deleteApproval(item: PendingChanges): View.() -> Unit = {
            mListener.get()?.onDelete(item)
        }

        /**
         * Builds one styled line per field, chosen from three cases. An empty new value with a
         * non-empty old value is a deletion, and an empty old value with a non-empty new value is
         * an addition. Anything else is a change that shows both values.
         */
        private fun getDetailsText(item: PendingChangesData?): CharSequence {
            val ctx = itemView.context
            val res = itemView.resources

            var text: CharSequence? = null

            if (item != null) when {
                // Deletion, e.g. old "M" and new "" gives "deleted" (lowercased resource text),
                // then the display name, then the label for "M".
                item?.newValue.isNullOrEmpty() && !item?.oldValue.isNullOrEmpty() -> {
                    text = TextUtils.concat(
                        SpannableString(res.getString(R.string.deleted).lowercase(Locale.getDefault()) + " "),
                        SpannableString(
                            item?.displayName + " " + getDataSelector(
                                item?.oldValue,
                                item?.fieldName
                            )
                        )
                            .apply {
                                setSpan(RelativeSizeSpan(1.05f), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.color_text_demographics)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // Bold starts after the display name and its space, so only the
                                // value label is bold. For displayName "Gender" (6 characters),
                                // bold begins at index 7.
                                setSpan(StyleSpan(Typeface.BOLD), (item.displayName?.length ?: 0) + 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    )
                }
                // Addition uses the same layout as a deletion, but without the size increase and
                // with the darker text colour.
                item?.oldValue.isNullOrEmpty() && !item?.newValue.isNullOrEmpty() -> {
                    text = TextUtils.concat(
                        SpannableString(res.getString(R.string.added).lowercase(Locale.getDefault()) + " "),
                        SpannableString(
                            item?.displayName + " " + getDataSelector(item?.newValue,
                                                                      item?.fieldName)
                        )
                            .apply {
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.color_text_dark_demographics)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), (item.displayName?.length ?: 0) + 1, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    )
                }
                else -> {
                    // Reached when both values are non-empty. Produces "changed <name> from <old>
                    // to <new>", with both value labels enlarged and bold.
                    text = TextUtils.concat(
                        SpannableString(res.getString(R.string.changed).lowercase(Locale.getDefault()) + " "),
                        SpannableString(item?.displayName + " ")
                            .apply {
                                setSpan(RelativeSizeSpan(1.05f), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.color_text_dark_demographics)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            },
                        SpannableString(res.getString(R.string.from).lowercase(Locale.getDefault()) + " "),
                        SpannableString(getDataSelector(item?.oldValue, item?.fieldName))
                            .apply {
                                setSpan(RelativeSizeSpan(1.05f), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx,
                                                                                   R.color.color_text_dark_demographics)),
                                        0,
                                        this.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            },
                        SpannableString(res.getString(R.string.to).lowercase(Locale.getDefault()) + " "),
                        SpannableString(getDataSelector(item?.newValue, item?.fieldName))
                            .apply {
                                setSpan(RelativeSizeSpan(1.05f), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx,
                                                                                   R.color.color_text_dark_demographics)),
                                        0,
                                        this.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    )
                }
            }

            // A null item yields empty text.
            return text ?: SpannableString("")
        }
    }
}
