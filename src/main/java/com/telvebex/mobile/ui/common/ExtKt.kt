/*
 * Shared UI helpers for screens that search subordinates and show request statuses.
 * observeSubordinateSearcher ties a searcher view model's LiveData to an AutoCompleteTextView
 * backed by SubAdapter and sizes its dropdown with getTextWidth. The string helpers turn status
 * labels into color resources: join strips spaces, and getStatusColor matches the uppercased
 * result against the status lists.
 */
@file:JvmName("ExtKt")

package com.telvebex.mobile.ui.common

import android.content.Context
import android.graphics.Rect
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.telvebex.mobile.getImageUrl
import com.telvebex.mobile.getInitials
import com.telvebex.mobile.R
import com.telvebex.mobile.toPx
import com.telvebex.mobile.updateText
import com.telvebex.mobile.ui.base.DatePicker
import com.telvebex.mobile.ui.base.SubordinateSearcherViewModel
import com.telvebex.mobile.ui.custom_views.InitialsDrawable
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.SubordinateSearcherWithSelectorViewModel
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.joda.time.DateTime
import java.util.concurrent.atomic.AtomicBoolean

val greenStatusesNames = listOf("APPROVED", "PAID", "PARTIALLYPAID")
val orangeStatusesNames = listOf("PENDING", "PARTIALLYAPPROVED")
val redStatusesNames = listOf("CANCELLED", "DECLINED")
val statuses = listOf("CANCELLED", "APPROVED", "PENDING", "DECLINED", "PAID", "PARTIALLY")

/**
 * Returns the widest pixel width among texts measured with the view's paint, or 0 for an empty
 * list; the view's text is left null afterwards.
 */
fun getTextWidth(textView: TextView, texts: List<String>): Int {
    val bounds = Rect()
    return texts.map {
        textView.text = it
        textView.paint.getTextBounds(it, 0, it.length, bounds)
        textView.text = null
        bounds.width()
    }.maxOrNull() ?: 0
}

fun loadEmployeeImage(
    firstName: String?,
    lastName: String?,
    imageGuid: String?,
    imageView: CircleImageView,
    company: String,
    context: Context
) {
    // Both names are needed for initials; if either is null the placeholder gets an empty string.
    val initials: String? = if (firstName != null && lastName != null) {
        getInitials(firstName, lastName) ?: ""
    } else {
        ""
    }
    val letter = InitialsDrawable.create(context, initials ?: "" )

    // The initials show at once and stay if there is no image URL or Picasso fails to load it.
    imageView.setImageDrawable(letter)

    getImageUrl(company, imageGuid)?.let {
        Picasso.get().load(it).noPlaceholder().error(letter).into(imageView)
    }
}

fun observeSubordinateSearcher(
    searcherViewModel: SubordinateSearcherViewModel,
    viewLifecycleOwner: LifecycleOwner,
    editSearch: AutoCompleteTextView,
    textWatcher: TextWatcher,
    needToShowDropDown: AtomicBoolean
) {
    // The adapter is created here, so company must arrive before subordinates, whose observer
    // casts the adapter to SubAdapter.
    searcherViewModel.company.observe(viewLifecycleOwner) { company ->
        company?.also {
            editSearch.setAdapter(SubAdapter(editSearch.context, it))
            editSearch.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    needToShowDropDown.set(false)
                }
        }
    }

    searcherViewModel.subordinates.observe(viewLifecycleOwner) { subordinates ->
        subordinates?.also {
            (editSearch.adapter as SubAdapter).setSubordinates(subordinates.filterNotNull())


            val layoutMargin = 84f.toPx(editSearch.context)
            val textSize = 16f
            val textPaint = TextView(editSearch.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
            val textWidth =
                getTextWidth(textPaint, subordinates.filterNotNull().map { it.searchText })
            // Width is the widest name at 16sp plus the 84dp margin, and the offset lines the
            // dropdown's right edge up with the field's; a 600px field, 300px text and 168px
            // margin give width 468 and offset 132.
            val maxWidth = textWidth + layoutMargin

            editSearch.dropDownWidth = maxWidth
            editSearch.dropDownHorizontalOffset = (editSearch.measuredWidth - maxWidth)

            editSearch.dropDownVerticalOffset = 16
        }
    }

    searcherViewModel.loaded.observe(viewLifecycleOwner) {
        it?.also {
            editSearch.isEnabled = it
        }
    }

    searcherViewModel.name.observe(viewLifecycleOwner) {
        it?.also {
            editSearch.updateText(it)    //when name is defined - name will be setted in search field
        }
    }

    // The view model's flag is copied into the shared AtomicBoolean, which an item click also
    // resets to false.
    searcherViewModel.needToShowDropDown.observe(viewLifecycleOwner)
    {
        it?.also {
            needToShowDropDown.set(it)
        }
    }
}

/**
 * The view model must also implement DatePicker, or the cast fails when a picked range is
 * confirmed.
 */
fun initSearchWithDatePicker(
    searcherViewModel: SubordinateSearcherWithSelectorViewModel,
    recyclerView: RecyclerView,
    search: EditText,
    tvDate: TextView,
    fragmentManager: FragmentManager,
    textWatcher: TextWatcher
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    search.addTextChangedListener(textWatcher)

    tvDate.setOnClickListener {
        MaterialDatePicker.Builder.dateRangePicker().build().run {
            addOnPositiveButtonClickListener {
                (searcherViewModel as DatePicker).onRangePicked(it)
            }
            addOnNegativeButtonClickListener {
                dismiss()
            }
            show(fragmentManager, null)
        }
    }
}

/**
 * Splits before every capital except the first character and rejoins with spaces, so
 * PartiallyApproved becomes Partially Approved.
 */
fun String.splitCamelCase() =
    this.split("(?<!^)(?=[A-Z])".toRegex()).fold(StringBuilder()) { acc, word ->
        acc.append("$word ")
    }.toString().trim()

/**
 * Drops spaces by splitting on them, so Partially Approved becomes PartiallyApproved.
 */
fun String.join() =
    this.split(" ").fold(StringBuilder()) { acc, word ->
        acc.append(word)
    }.toString()

/**
 * Maps a status label to a color resource id, checking green, then red, then orange; partially
 * paid becomes PARTIALLYPAID and gets green, and any unknown label gets light gray.
 */
fun String.getStatusColor() =
    this.join().uppercase().let {
        when {
            greenStatusesNames.contains(it) -> R.color.color_green
            redStatusesNames.contains(it) -> R.color.color_red
            orangeStatusesNames.contains(it) -> R.color.color_orange
            else -> R.color.lt_gray
        }
    }

fun DateTime?.orNow() = this ?: DateTime.now()
