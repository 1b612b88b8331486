/*
 * An ArrayAdapter of subordinates for an autocomplete field that keeps a full list apart from the
 * items it shows. setSubordinates replaces that full list, and the filter copies it on its worker
 * thread, keeps the matches and publishes them as the adapter's items. Each row shows an avatar
 * through loadEmployeeImage and the subordinate's search text.
 */
package com.telvebex.mobile.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.telvebex.mobile.databinding.ItemSpinnerEmployeeBinding
import com.telvebex.mobile.model.Subordinate
import com.squareup.picasso.Picasso

class SubAdapter(context: Context, private val company: String) :
    ArrayAdapter<Subordinate>(context, 0) {

    /**
     * Full source list, locked on itself because the filter reads it off the main thread;
     * replacing it does not change the shown items until the next filtering.
     */
    private val subordinates: MutableList<Subordinate> = mutableListOf()
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: ItemSpinnerEmployeeBinding

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = ItemSpinnerEmployeeBinding.inflate(layoutInflater, parent, false)
        } else {
            binding = ItemSpinnerEmployeeBinding.bind(convertView)
        }

        val item = getItem(position)
        // A recycled row may still have a pending image request from its previous item, which
        // would otherwise land on this avatar.
        Picasso.get().cancelRequest(binding.ivAvatar)

        item?.run {
            loadEmployeeImage(first_name, last_name, profile_image_guid, binding.ivAvatar, this@SubAdapter.company, context)

            binding.tvName.text = searchText
        }

        return binding.root
    }

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions = mutableListOf<Subordinate>()
            val source = synchronized(subordinates) { subordinates.toList() }

            if (constraint.isNullOrBlank()) {
                suggestions.addAll(source)
            } else {
                val split = constraint.toString().trim()
                source.forEach { subordinate ->
                    // Сначала ищем по введённому выражению целиком, иначе сравниваем по отдельным словам
                    if (subordinate.searchText.contains(split.trim(), ignoreCase = true)) {
                        if (!subordinate.searchText.equals(split.trim(), ignoreCase = true))
                            suggestions.add(subordinate)
                    } else {
                        // Otherwise both sides split on punctuation and whitespace, and every
                        // query word must be part of some name word, so lee an still finds Anna
                        // Lee.
                        val searchTextSplit = split.split("""[\p{Punct}\s]+""".toRegex())
                        val fullNameSplit =
                            subordinate.searchText.trim().split("""[\p{Punct}\s]+""".toRegex())

                        // Каждое введённое слово должно входить хотя бы в одно слово имени
                        val isEveryElementEqualsOfSearchText = searchTextSplit.all { query ->
                            fullNameSplit.any { it.contains(query, ignoreCase = true) }
                        }
                        if (isEveryElementEqualsOfSearchText) suggestions.add(subordinate)
                    }
                }
            }

            results.values = suggestions
            results.count = suggestions.size
            return results
        }


        // This string is what the field shows once a suggestion is chosen.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return (resultValue as Subordinate).searchText
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread and replaces the adapter's items with the new suggestions; a
            // null or wrong-type result leaves the list empty.
            clear() //тут обновятся suggestions
            val suggestions = results?.values as? List<Subordinate>
            if (suggestions != null) {
                addAll(suggestions)
            }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    fun setSubordinates(subordinates: List<Subordinate>) {
        synchronized(this.subordinates) {
            this.subordinates.clear()
            this.subordinates.addAll(subordinates)
        }
    }
}
