package com.telvebex.mobile.ui.auth.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityAboutBinding
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject
import org.joda.time.DateTime

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val analyticsViewModel: AnalyticsViewModel
        by viewModels { factory }

    private val URL_CONTACT_US = "http://www.vendor.example/contact-us"
    private val URL_PRIVACY_POLICY = "http://www.vendor.example/privacy-policy"
    private val URL_TERMS_OF_USE = "http://www.vendor.example/terms-of-use"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any click, because analyticsViewModel is built lazily from the
        // injected factory.
        App.appComponent.inject(this)

        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        binding.textVersion.text = "V3.4.31"
        binding.textCopyright.text = getString(R.string.copyright_telvebex, DateTime.now().year)

        binding.buttonFeedback.setOnClickListener {
            analyticsViewModel.trackClick("AboutActivity#buttonFeedback#38")
            openUrl(URL_CONTACT_US)
        }
        binding.buttonPrivacyPolicy.setOnClickListener {
            analyticsViewModel.trackClick("AboutActivity#buttonPrivacyPolicy#42")
            openUrl(URL_PRIVACY_POLICY)
        }
        binding.buttonTermsOfUse.setOnClickListener {
            analyticsViewModel.trackClick("AboutActivity#buttonTermsOfUse#46")
            openUrl(URL_TERMS_OF_USE)
        }

        // Language codes: 0 = English, 1 = Spanish
        val buttonsLanguage = binding.layoutChooseLanguage.buttonsLanguage
        // The stored code picks the checked button, and any code other than 0 or 1 throws and
        // stops onCreate.
        buttonsLanguage.check(
            when (val language = preferences.language) {
                0 -> R.id.buttonEnglish
                1 -> R.id.buttonSpanish
                else -> throw IllegalArgumentException("Unknown language code: $language")
            }
        )
        // The listener is attached after check(), so restoring the selection here, including after
        // recreate(), does not fire it and loop.
        buttonsLanguage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.buttonEnglish -> preferences.setLanguage(0)
                R.id.buttonSpanish -> preferences.setLanguage(1)
            }
            // This runs for any checked id, even one that matches neither button and so leaves the
            // preference unchanged.
            recreate()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // Shows the Up arrow and hides the title text.
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun openUrl(url: String) {
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(this, Uri.parse(url))
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, AboutActivity::class.java)
    }
}
