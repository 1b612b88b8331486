/*
 * Shows a privacy policy with an accept button and leaves loading and acknowledging to
 * PrivacyAcknowledgementViewModel. onCreate injects the factory, inflates the binding and then
 * observes the view model's LiveData, so the fetched title and HTML body fill the views once they
 * arrive. Tapping accept logs a click and asks the view model to acknowledge the policy. When it
 * emits navigateToMain, MainActivity is started.
 */
package com.telvebex.mobile.ui.auth.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityPrivacyAcknowledgementBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.redesign.MainActivity
import javax.inject.Inject

class PrivacyAcknowledgementActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private lateinit var binding: ActivityPrivacyAcknowledgementBinding

    /**
     * Resolved lazily because factory is only assigned by App.appComponent.inject in onCreate, so
     * touching this earlier would read an uninitialised lateinit.
     */
    private val viewModel: PrivacyAcknowledgementViewModel by lazy {
        ViewModelProvider(this, factory).get(PrivacyAcknowledgementViewModel::class.java)
    }

    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before observeViewModel and trackScreen, since both lazy view models build
        // themselves from factory.
        App.appComponent.inject(this)
        binding = ActivityPrivacyAcknowledgementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()
        analyticsViewModel.trackScreen(
            "Privacy Acknowledgement",
            javaClass.simpleName
        )

        binding.btnAccept.setOnClickListener {
            analyticsViewModel.trackClick("PrivacyAcknowledgementActivity#btnAccept#41")
            viewModel.onAcceptClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.privacyPolicy.observe(this) { content ->
            binding.tvTitle.text = content
        }
        viewModel.policyText.observe(this) { content ->
            content?.let {
                // Flag 0 is the legacy HTML mode, and LinkMovementMethod makes anchor tags in the
                // policy tappable.
                binding.tvPolicy.text = Html.fromHtml(content, 0)
                binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Emitted only after the acknowledge request succeeds.
        viewModel.navigateToMain.observe(this) {
            startActivity(MainActivity.getIntent(this, true))
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, PrivacyAcknowledgementActivity::class.java)
        }
    }
}
