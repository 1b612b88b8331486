/*
 * Supplies the three pages of the training detail pager: the enum order fixes both the page count
 * and which fragment sits at each position, and nameId gives each page's title resource.
 */
package com.telvebex.mobile.ui.license_training.item.details.training

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvebex.mobile.R

class TrainingDetailsTabsAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    enum class TrainingFragments(val nameId: Int) {

        TRAININGS(R.string.trainings),
        COURSE_INFO(R.string.course_info),
        DOCUMENTS(R.string.documents);

        /**
         * Builds a new fragment on every read, as the pager expects from createFragment.
         */
        val certificationFragment: Fragment
            get() = when (this) {

                TRAININGS -> TrainingDetailsFragment.newInstance()
                COURSE_INFO -> CourseInfoDetailsFragment.newInstance()
                DOCUMENTS -> TrainingDetailsDocFragment.newInstance()
            }
    }

    override fun getItemCount(): Int = TrainingFragments.values().size

    override fun createFragment(position: Int): Fragment =
        TrainingFragments.values()[position].certificationFragment
}
