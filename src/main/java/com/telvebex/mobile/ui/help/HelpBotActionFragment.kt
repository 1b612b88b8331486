/*
 * Shows one help-bot topic as a list of preset questions and forwards a tapped question to the
 * enclosing bot screen. newInstance puts the Inquiry into the arguments Bundle, onCreate reads it
 * back, and onViewCreated maps it to a string-array resource that fills the list. The binding is
 * inflated in onCreateView, which runs before onViewCreated uses it. A tap reaches
 * HelpBotFragment.sendMessageToBot only when this fragment is nested inside one.
 */
package com.telvebex.mobile.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.FragmentHrBotBinding
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.help.HelpBotActionFragment.Inquiry.*

class HelpBotActionFragment : BaseFragment() {

    private lateinit var binding: FragmentHrBotBinding
    // Stays null when the fragment has no arguments; in that case onViewCreated takes the else
    // branch and shows an empty list.
    private var inquiry: Inquiry? = null

    companion object {

        private const val ARG_INQUIRY = "ARG_INQUIRY"

        /**
         * Passes the topic through the arguments Bundle rather than a constructor, so the topic is
         * still there when the system re-creates the fragment.
         */
        fun newInstance(inquiry: Inquiry): HelpBotActionFragment {
            val fragment = HelpBotActionFragment()
            val args = Bundle()
            args.putSerializable(ARG_INQUIRY, inquiry)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val serializable = it.getSerializable(ARG_INQUIRY)
            inquiry = serializable as Inquiry
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHrBotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = when (inquiry) {
            PTO -> resources.getStringArray(R.array.pto)
            PAY_STUBS -> resources.getStringArray(R.array.payStubs)
            WORK_SCHEDULE -> resources.getStringArray(R.array.workSchedule)
            TIME_CARDS -> resources.getStringArray(R.array.timeCards)
            COMPANY_INFO -> resources.getStringArray(R.array.companyInfo)
            EMPLOYEE_INFO -> resources.getStringArray(R.array.employeeInfo)
            GIVE_FEEDBACK -> resources.getStringArray(R.array.giveFeedback)
            else -> arrayOf<String>()
        }
        binding.hrBotInquiryList.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, items)

        // Each row comes from simple_list_item_1, so the clicked view is a TextView and its text
        // is the question sent to the bot. If the parent is not a HelpBotFragment, the tap does
        // nothing.
        binding.hrBotInquiryList.setOnItemClickListener { _, p1, _, _ ->
            (parentFragment as? HelpBotFragment)?.sendMessageToBot((p1 as TextView).text as String)
        }
    }

    enum class Inquiry {
        PTO,
        PAY_STUBS,
        WORK_SCHEDULE,
        TIME_CARDS,
        COMPANY_INFO,
        EMPLOYEE_INFO,
        GIVE_FEEDBACK
    }
}
