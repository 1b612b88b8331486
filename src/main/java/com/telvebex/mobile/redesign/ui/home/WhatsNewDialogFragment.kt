/*
 * Shows a what's-new dialog that lists four feature strings as one text, with a bullet on each
 * line. It is injected in onCreate, uses the host activity's MainMenuViewModel to mark the modal
 * as shown on each resume, and logs taps on its dismiss buttons through its own
 * AnalyticsViewModel. The view binding exists only between onCreateView and onDestroyView.
 */
package com.telvebex.mobile.redesign.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.DialogWhatsnewBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.main.MainMenuViewModel
import javax.inject.Inject

class WhatsNewDialogFragment : DialogFragment() {

    private var _binding: DialogWhatsnewBinding? = null
    /**
     * Throws if read outside the view's lifetime, after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    // Shared with the host activity
    private val viewModel: MainMenuViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MainMenuViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike viewModel above.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        fun newInstance() = WhatsNewDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any use of the two view models, which first happens in onViewCreated and
        // onResume.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWhatsnewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog marks it as shown again.
        viewModel.setNewFeatureModalShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    fun initUI() {
        binding.btnGetStarted.setOnClickListener {
            analyticsViewModel.trackClick("WhatsNewDialogFragment#btnGetStarted")
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            analyticsViewModel.trackClick("WhatsNewDialogFragment#ivClose")
            dismiss()
        }

        // Assigning a click listener again replaces the one set just above; the tap behaves the
        // same.
        binding.ivClose.setOnClickListener {
            analyticsViewModel.trackClick("WhatsNewDialogFragment#ivClose")
            dismiss()
        }

        // Feature items from string resources
        val items = listOf(
            getString(R.string.feature1),
            getString(R.string.feature2),
            getString(R.string.feature3),
            getString(R.string.feature4)
        )

        // Join them each on their own line
        val all = items.joinToString("\n")
        val spannable = SpannableString(all)

        // Holds where each item starts in the joined text. Example: items of lengths 5 and 3 get
        // spans 0–5 and 6–9, skipping the newline at index 5.
        var offset = 0
        items.forEach { item ->
            val start = offset
            val end = offset + item.length
            // one BulletSpan per line, gap of 20px:
            spannable.setSpan(
                BulletSpan(20, Color.BLACK),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // leading margin of 0px:
            spannable.setSpan(
                LeadingMarginSpan.Standard(0),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // advance by (item + the “\n” separator)
            offset = end + 1
        }

        binding.whatsNewContent.text = spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep the destroyed view hierarchy.
        _binding = null
    }
}
