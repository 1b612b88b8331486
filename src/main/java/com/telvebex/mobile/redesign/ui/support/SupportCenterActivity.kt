/*
 * Shows a support screen whose buttons open the account-creation, username-recovery and
 * password-recovery screens, along with email, dial and back actions and a label with the app
 * version. onCreate inflates the binding, sets it as content and injects dependencies before
 * initUI wires the listeners, so the injected factory exists before any click creates the
 * analytics view model. Every click handler except the dial action records an analytics click
 * before acting.
 */
package com.telvebex.mobile.redesign.ui.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySupportCenterBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class SupportCenterActivity : BaseActivity() {

   private lateinit var binding: ActivitySupportCenterBinding

   @Inject
   lateinit var factory: ViewModelModule.ViewModelFactory
   /**
    * Created lazily on first access through the injected factory, so it must not be read before
    * inject runs in onCreate.
    */
   private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivitySupportCenterBinding.inflate(layoutInflater)
      setContentView(binding.root)
      App.appComponent.inject(this)
      initUI()
   }

   private fun initUI() {
      binding.buttonCreateAccount.setOnClickListener {
         analyticsViewModel.trackClick("SupportCenterActivity#buttonCreateAccount#29")
         startActivity(CreateUserActivity.getIntent(this))
      }

      binding.buttonForgotUsername.setOnClickListener {
         analyticsViewModel.trackClick("SupportCenterActivity#buttonForgotUsername#32")
         startActivity(ForgotUsernameActivity.getIntent(this))
      }

      binding.buttonForgotPassword.setOnClickListener {
         analyticsViewModel.trackClick("SupportCenterActivity#buttonForgotPassword#35")
         startActivity(ForgotPasswordActivity.getIntent(this))
      }
      // Reads versionName for this package with flags 0, and Html.fromHtml bolds only the prefix,
      // so a versionName of 2.3 shows "Version: 2.3" with just "Version:" in bold.
      binding.versionLabel.text = Html.fromHtml("<b>Version:</b> " + packageManager.getPackageInfo(packageName, 0).versionName)
      binding.contactUsLabel.setOnClickListener {
         analyticsViewModel.trackClick("SupportCenterActivity#contactUsLabel#38")
         // ACTION_VIEW on a mailto URI hands the message to a mail app, with the subject and the
         // start of the body filled in.
         val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@helpdesk.example"))
         intent.putExtra(Intent.EXTRA_SUBJECT, "Support")
         intent.putExtra(Intent.EXTRA_TEXT, "Hi, my name is ")
         startActivity(intent)
      }
      binding.phoneUsLabel.setOnClickListener {
         // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
         // the call, so no call permission is needed.
         val intent = Intent(Intent.ACTION_DIAL)
         intent.data = Uri.parse("tel:5555550100")
         startActivity(intent)
      }

      binding.backArrow.setOnClickListener {
         analyticsViewModel.trackClick("SupportCenterActivity#backArrow#41")
         onBackPressed()
      }
   }

}
