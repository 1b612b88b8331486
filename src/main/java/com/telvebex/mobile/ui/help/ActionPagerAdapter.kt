/*
 * Pages through help-bot topics, with one page per Inquiry in the given list, kept in list order.
 * Each page is a new HelpBotActionFragment built for its Inquiry, and each tab title comes from
 * the string resource matching that Inquiry.
 */
package com.telvebex.mobile.ui.help

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.telvebex.mobile.R
import com.telvebex.mobile.ui.help.HelpBotActionFragment.Inquiry.*

class ActionPagerAdapter(
    private val inquiries: List<HelpBotActionFragment.Inquiry>,
    private val context: Context,
    fm: FragmentManager)
    : FragmentPagerAdapter(fm) {

    override fun getCount() = inquiries.size

    override fun getItem(position: Int): Fragment = HelpBotActionFragment.newInstance(inquiries[position])

    // The when covers every Inquiry value, so a new enum value needs a title here. For example,
    // the list [PTO, GIVE_FEEDBACK] gives two pages, and position 1 is titled from
    // R.string.give_feedback.
    override fun getPageTitle(position: Int): CharSequence = when (inquiries[position]) {
        PTO -> context.getString(R.string.pto)
        PAY_STUBS -> context.getString(R.string.pay_stubs)
        WORK_SCHEDULE -> context.getString(R.string.work_schedule)
        TIME_CARDS -> context.getString(R.string.time_cards)
        COMPANY_INFO -> context.getString(R.string.company_info)
        EMPLOYEE_INFO -> context.getString(R.string.employee_info)
        GIVE_FEEDBACK -> context.getString(R.string.give_feedback)
    }
}
