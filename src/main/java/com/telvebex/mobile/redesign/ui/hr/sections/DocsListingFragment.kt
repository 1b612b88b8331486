/*
 * Lists document sections from a string array resource and opens the matching activity when one is
 * tapped. initUI reads R.array.doc_list and passes it to arrangedList, which drops the entries
 * that the host MainActivity's menu disables. The filtered list feeds ItemHRAdapter and is also
 * kept in visibleOptions. A tap's position indexes visibleOptions, and the label text is compared
 * with string resources to choose the activity, so the array entries must equal those strings.
 */
package com.telvebex.mobile.redesign.ui.hr.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentDocsListingBinding
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.hr.adapter.ItemHRAdapter
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.docs_and_links.LinksActivity
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity

class DocsListingFragment : BaseFragment(), ItemHRAdapter.Listener {
    private lateinit var binding: FragmentDocsListingBinding
    /**
     * Holds the same list given to the adapter, so adapter positions index it directly.
     */
    private var visibleOptions = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDocsListingBinding.inflate(
            inflater,
            container,
            false
        )
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        originActivity.analyticsViewModel.trackScreen("DocsListing", "DocsListingFragment")
    }

    private fun initUI() {
        val docList = resources.getStringArray(R.array.doc_list).asList()

        binding.apply {
            recyclerDocs.apply {
                layoutManager =
                    LinearLayoutManager(recyclerDocs.context, LinearLayoutManager.VERTICAL, false)
                adapter = ItemHRAdapter(arrangedList(docList), listener = this@DocsListingFragment)
            }
        }
    }

    // Hides the entries the current menu doesn't offer
    private fun arrangedList(list: List<String>): List<String> {
        val listString = list.toMutableList()
        val menu = originActivity.menu
        // With no menu, every entry stays visible.
        if (menu != null) {
            // Entries are removed by value, looked up in the untouched original list, so earlier
            // removals do not shift which entry a later check targets. The first three array
            // entries are tied to the documents, tax forms and 1095 flags, in that order. For
            // example, [A, B, C] with tax forms disabled becomes [A, C], and position 1 then maps
            // to C.
            if (!menu.isDocumentsAvailable) listString.removeAt(listString.indexOf(list[0]))
            if (!menu.isTaxFormsAvailable) listString.removeAt(listString.indexOf(list[1]))
            if (!menu.isForm1095Available) listString.removeAt(listString.indexOf(list[2]))
        }
        visibleOptions = listString
        return listString
    }

    override fun onItemClick(position: Int) {
        val itemMenu = visibleOptions[position]
        originActivity.analyticsViewModel.trackClick(itemMenu)
        // A label that matches none of the three strings does nothing.
        when(itemMenu){
            resources.getString(R.string.documents) -> {
                startActivity(LinksActivity.getIntent(requireContext()))
            }
            resources.getString(R.string.W2) -> {
                startActivity(TaxFormStatementsActivity.getIntent(requireContext()))
            }
            resources.getString(R.string.form_1095c) -> {
                startActivity(Form1095cActivity.getIntent(requireContext()))
            }
        }
    }

    /**
     * Throws if the fragment is hosted by any other activity, or once activity is null after
     * detaching.
     */
    private val originActivity: MainActivity
        get() = activity as MainActivity
}
