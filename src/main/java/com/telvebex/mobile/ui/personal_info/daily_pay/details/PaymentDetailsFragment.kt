/*
 * Shows one payment passed in the fragment's arguments and, when given a navigation listener,
 * routes back presses to it. getInstance stores the payment as a Parcelable under a fixed key.
 * onCreateView inflates the binding, and onViewCreated then sets the activity title, reads the
 * payment, fills the fields and registers the back callback. The listener is held only in the
 * constructor property and is not stored in the arguments bundle.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityPaymentDetailsBinding
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragmentNavigationListener
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.formatDate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PaymentDetailsFragment(
    private val listener: ReadyPayFragmentNavigationListener? = null,
) :
    BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPaymentDetailsBinding

    /**
     * Built on first use; for example, 1234.5 formats as "$1,234.50", using US separators whatever
     * the device locale.
     */
    private val currencyFormatter: DecimalFormat by lazy {
        (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
            applyPattern("\$#,##0.00")
        }
    }

    companion object {
        private const val EXTRA_PAYMENT = "payment"
        fun getInstance(
            payment: Payment,
            navigationListener: ReadyPayFragmentNavigationListener? = null,
        ): PaymentDetailsFragment {
            val fragment = PaymentDetailsFragment(navigationListener)
            val args = Bundle().apply {
                // The payment travels as a Parcelable, so it is rebuilt from the bundle rather
                // than shared with the caller.
                putParcelable(EXTRA_PAYMENT, payment)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityPaymentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        requireActivity().title = getString(R.string.payment_details)
        // If the arguments are missing or hold no Payment, nothing is bound and the views keep
        // their layout defaults.
        getPaymentFromArguments()?.let {
            bindPaymentDetails(it)
        }
        setupBackNavigation()
    }

    /**
     * On API 33 and above the typed overload is used; below that, the untyped call is combined
     * with a safe cast, so a value of another type gives null instead of throwing.
     */
    private fun getPaymentFromArguments(): Payment? =
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(EXTRA_PAYMENT, Payment::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(EXTRA_PAYMENT) as? Payment
        }

    private fun bindPaymentDetails(payment: Payment) {
        binding.apply {
            dateRequestedTextView.text = payment.date.formatDate()
            dateProcessedTextView.text = payment.dateProcessed.formatDate()
            statusTextView.text = payment.statusMessage
            amountTextView.text = formatCurrency(payment.amount)
            nameTextView.text = payment.fullName
        }
    }

    private fun formatCurrency(amount: Double): String {
        return currencyFormatter.format(amount)
    }

    private fun setupBackNavigation() {
        // Enabled only with a listener, it then takes every back press from the activity. With no
        // listener, back is left to the activity.
        val callback = object : OnBackPressedCallback(listener != null) {
            override fun handleOnBackPressed() {
                listener?.onBack()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a new one is added each time the view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
