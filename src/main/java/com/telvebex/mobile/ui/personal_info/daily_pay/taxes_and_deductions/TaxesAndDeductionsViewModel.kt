/*
 * Turns one AmountInfo into display-ready LiveData lists for the taxes and deductions screen:
 * header label and value pairs, earning labels, earning rows, and deduction and tax rows.
 * Observers see nothing until init runs. Each call replaces the lists whose source items are
 * non-null and leaves the others as they were.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class TaxesAndDeductionsViewModel @Inject constructor () : BaseViewModel() {

    val headerItems: MutableLiveData<List<HeaderItem>> = MutableLiveData()
    /**
     * Holds one label per earning, formatted as the code, then " - ", then the description, in the
     * same order as the values in every EarningItem.
     */
    val earningCodes: MutableLiveData<List<String>> = MutableLiveData()

    val earnings: MutableLiveData<List<EarningItem>> = MutableLiveData()
    val deductions: MutableLiveData<List<TaxItem>> = MutableLiveData()
    val taxes: MutableLiveData<List<TaxItem>> = MutableLiveData()

    fun init(amountInfo: AmountInfo) {
        headerItems.value = listOf(
            HeaderItem(R.string.gross, "\$${amountInfo.gross}"),
            HeaderItem(R.string.estimated_taxes, "\$${amountInfo.estimatedTaxes}"),
            HeaderItem(R.string.estimated_deductions, "\$${amountInfo.estimatedDeduction}"),
            HeaderItem(R.string.net, "\$${amountInfo.takenAmount}"),
            HeaderItem(R.string.total_available, "\$${amountInfo.totalAvailableAdvance}"),
            HeaderItem(R.string.claimed_advance, "\$${amountInfo.claimedAdvance}"),
            HeaderItem(R.string.available_dvance, "\$${amountInfo.availableAmount}")
        )
        // When earnings.items is null, neither earningCodes nor earnings is set. Each EarningItem
        // holds one value per earning plus a closing totals slot, so two earnings give three
        // values per row. Rows that have no total put an empty string in that slot.
        amountInfo.earnings.items?.let { earnings ->
            earningCodes.value  = earnings.map {
                "${it.code} - ${it.description}"
            }
            this.earnings.value = listOf(
                EarningItem(
                    R.string.gross,
                    earnings.map { "\$${it.gross}" } + listOf(
                        "\$${amountInfo.earnings.totalGross}"
                    )
                ),
                EarningItem(
                    R.string.net,
                    earnings.map { "\$${it.net}" } + listOf("\$${amountInfo.earnings.totalNet}")
                ),
                EarningItem(
                    R.string.percentage,
                    earnings.map { "${it.percentage}%" } + listOf(
                        ""
                    )
                ),
                EarningItem(
                    R.string.allowed_amt,
                    earnings.map { "\$${it.allowedAmount}" } + listOf(
                        "\$${amountInfo.earnings.totalAllowedAmount}"
                    )
                ),
                EarningItem(
                    R.string.amount_type,
                    earnings.map { it.amountType } + listOf("")
                ),
                EarningItem(
                    R.string.date,
                    earnings.map { it.date?.toString("MMM dd, yyyy") ?: "" } + listOf(
                        ""
                    )
                )
            )
        }

        // A non-empty list gains a trailing TaxItem whose code is the R.string.totals resource id,
        // which TaxesAdapter resolves with getString. An empty list yields no rows and no totals
        // row. The totals amount is the plain number, without the dollar prefix.
        amountInfo.deductions.items?.let { deductions ->
            this.deductions.value = if (deductions.isNotEmpty()) deductions.map {
                TaxItem(
                    "${it.code} - ${it.description}",
                    "\$${it.amount}"
                )
            } + listOf(
                TaxItem(
                    R.string.totals,
                    amountInfo.deductions.totalAmount.toString()
                )
            ) else emptyList()
        }

        // Same shape as the deductions: each tax becomes a code and amount row, followed by a
        // totals row only when the list is non-empty.
        amountInfo.taxes.items?.let { taxes ->
            this.taxes.value = if (taxes.isNotEmpty()) taxes.map {
                TaxItem(
                    "${it.code} - ${it.description}",
                    "\$${it.amount}"
                )
            } + listOf(TaxItem(R.string.totals, amountInfo.taxes.totalAmount.toString()))
            else emptyList()
        }
    }
}
