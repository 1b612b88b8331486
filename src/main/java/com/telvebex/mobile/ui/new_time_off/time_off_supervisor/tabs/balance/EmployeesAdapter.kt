/*
 * Shows a supervisor's subordinates in a list where at most one row at a time is expanded to show
 * that employee's time-off balances. Each row's view type comes from comparing its position with
 * expandedPosition. Tapping a collapsed row moves the expansion to it, and tapping the expanded
 * row clears it. When an expanded row binds and no balances are cached for that employee, it calls
 * loadDetailsAction; lists passed to setBalancesForEmployee are cached by employee id and the
 * expanded row is rebound. Tapping a balance reports the employee and that balance to
 * onBalanceTypeClicked.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemTimeOffEmployeeCollapsedBinding
import com.telvebex.mobile.databinding.ItemTimeOffEmployeeExpandedBinding
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.ui.common.loadEmployeeImage
import com.telvebex.mobile.ui.supervisor.AbstractSubordinateAdapter
import com.telvebex.mobile.ui.supervisor.SubordinateViewHolderAbs

private const val COLLAPSED = 0
private const val EXPANDED = 1

class EmployeesAdapter(
    private val company: String,
    private val onBalanceTypeClicked: (Subordinate, Balance) -> Unit,
    private val loadDetailsAction: (String) -> Unit,
) : AbstractSubordinateAdapter<SubordinateViewHolderAbs>() {

    /**
     * Keyed by employee_id. Once an entry exists, binding that employee no longer calls
     * loadDetailsAction, and a later set for the same id replaces it.
     */
    private val employeeIdToBalances = mutableMapOf<String, List<Balance>>()

    override fun getItemViewType(position: Int): Int {
        // With expandedPosition 3, position 3 gets EXPANDED and every other row gets COLLAPSED;
        // with -1 no position matches, so all rows are collapsed.
        return if (position == expandedPosition) EXPANDED else COLLAPSED
    }

    /**
     * -1 means no row is expanded.
     */
    private var expandedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubordinateViewHolderAbs {
        // Any view type other than the two constants throws.
        return when (viewType) {
            COLLAPSED -> CollapsedEmployeeViewHolder(
                ItemTimeOffEmployeeCollapsedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EXPANDED -> ExpandedEmployeeViewHolder(
                ItemTimeOffEmployeeExpandedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unsupported viewType = $viewType")
        }
    }

    /**
     * A display_text of "Ann Lee" with employee_id "42" gives "Ann Lee (42)".
     */
    private fun concatNameAndId(it: Subordinate) = it.display_text + " (${it.employee_id})"

    fun setBalancesForEmployee(balancesForEmployee: Pair<String,List<Balance>>) {
        employeeIdToBalances[balancesForEmployee.first] = balancesForEmployee.second
        // Only the expanded row shows balances, so it is rebound even when the new list belongs to
        // another employee; its bind then looks up its own id.
        if (expandedPosition != -1) {
            notifyItemChanged(expandedPosition)
        }
    }

    inner class CollapsedEmployeeViewHolder(private val binding: ItemTimeOffEmployeeCollapsedBinding) :
        SubordinateViewHolderAbs(binding.root) {

        init {
            with(binding.timeOffEmployeeMainDataLayout){
                // The arrow and click listener are set once here rather than in bind because they
                // do not depend on which employee the holder shows.
                val arrow = ContextCompat
                    .getDrawable(binding.root.context, R.drawable.ic_right_arrow)
                    ?.apply {
                        DrawableCompat.setTint(this, ContextCompat.getColor(binding.root.context, R.color.lt_gray))
                    }
                ivArrow.setImageDrawable(arrow)

                binding.root.setOnClickListener {
                    // The old row is notified first so it rebinds as collapsed. The new row's view
                    // type then becomes EXPANDED, so the RecyclerView gives it an expanded holder.
                    notifyItemChanged(expandedPosition)
                    expandedPosition = adapterPosition
                    notifyItemChanged(expandedPosition)
                }
            }
        }

        override fun bind(subordinate: Subordinate?) {
            subordinate?.let {
                // A null subordinate skips binding, so the row keeps whatever an earlier bind set.
                binding.timeOffEmployeeMainDataLayout.tvName.text = concatNameAndId(subordinate)

                val firstName = it.first_name
                val lastName = it.last_name
                val profileImageGuid = it.profile_image_guid
                val imageView = binding.timeOffEmployeeMainDataLayout.ivAvatar
                loadEmployeeImage(firstName, lastName, profileImageGuid, imageView, company, binding.root.context)
            }
        }

    }

    inner class ExpandedEmployeeViewHolder(private val binding: ItemTimeOffEmployeeExpandedBinding) :
        SubordinateViewHolderAbs(binding.root) {

        init {
            with(binding.mainGroup){
                val arrow = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_down_arrow)?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(binding.root.context, R.color.lt_gray))
                }
                ivArrow.setImageDrawable(arrow)

                // The previous position is saved before clearing so that the notify reaches the
                // row that was expanded; with -1 already set, getItemViewType returns COLLAPSED
                // for it.
                root.setOnClickListener {
                    val previousPosition = expandedPosition
                    expandedPosition = -1
                    notifyItemChanged(previousPosition)
                }
            }

            with(binding.rvBalances) {
                layoutManager = LinearLayoutManager(binding.root.context)
                // The employee is looked up through adapterPosition at click time, so a reused
                // holder reports the row it currently shows.
                adapter = BalanceAdapter {
                    getItem(adapterPosition)?.let { employee ->
                        onBalanceTypeClicked(employee, it)
                    }
                }
            }

        }

        override fun bind(subordinate: Subordinate?) {
            subordinate?.let {
                // Clears balances left from an earlier employee so they aren't shown while this
                // one's load is pending.
                with(binding.rvBalances) {
                    (adapter as BalanceAdapter).setData(listOf())
                }

                binding.mainGroup.tvName.text = concatNameAndId(subordinate)

                    val firstName = it.first_name
                    val lastName = it.last_name
                    val profileImageGuid = it.profile_image_guid
                    val imageView = binding.mainGroup.ivAvatar
                    loadEmployeeImage(firstName, lastName, profileImageGuid, imageView, company, binding.root.context)
                    // Balances not loaded yet for this employee: request them, they arrive via setBalancesForEmployee
                    if(employeeIdToBalances[subordinate.employee_id] == null) {
                        loadDetailsAction(subordinate.employee_id)
                    } else {
                        (binding.rvBalances.adapter as BalanceAdapter).setData(employeeIdToBalances[subordinate.employee_id]!!.sortedBy { it.type })
                    }
            }
        }
    }
}
