/*
 * Base for the app's screens: it applies the saved language with a fixed font scale before the
 * activity starts, and turns failed calls into dialogs or verification events. attachBaseContext
 * injects the preferences first, because both locale wrapping and error handling read them.
 * handleThrowable logs each failure to Firebase Analytics and then treats timeouts, HTTP errors
 * and anything else differently. HTTP errors go through onServerError, which either publishes
 * verificationInfo for subclasses, starts the password reset flow, or shows an error dialog. The
 * language read in onCreate is compared again in onRestart so subclasses can react to a change.
 */
package com.telvebex.mobile.ui.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.getCurrentLocale
import com.telvebex.mobile.wrapIntoPrefLanguage
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.VerificationInfo
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.util.DialogUtil
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.HttpException

abstract class BaseActivity : AppCompatActivity(), ErrorHandler {

    @Inject
    lateinit var preferences: PreferencesRepository

    /**
     * Written only by onServerError; subclasses observe the read-only view to react when a server
     * error carries verification details.
     */
    private val _verificationInfo = MutableLiveData<VerificationInfo>()
    protected val verificationInfo: LiveData<VerificationInfo>
        get() = _verificationInfo

    /**
     * Keeps the last error dialog so that a new one cancels it first, leaving at most one tracked
     * error dialog open.
     */
    private var errorDialog: Dialog? = null

    private lateinit var localeLang: String

    /**
     * The unwrapped context passed to attachBaseContext, before the language and font-scale
     * overrides are applied.
     */
    lateinit var originalContext: Context

    fun showErrorDialog(title: String, message: String) {
        errorDialog?.cancel()
        errorDialog = DialogUtil.showErrorDialog(this, message, title)
    }

    protected fun showDialog(
        message: String,
        callback: DialogInterface.OnClickListener
    ): AlertDialog {
        return DialogUtil.showDialog(this, message, callback)
    }

    protected fun showMaterialProgressDialog(title: String, content: String): ProgressDialog {
        return DialogUtil.showMaterialProgressDialog(this, title, content)
    }

    protected fun showDialog(title: String, message: String) {
        DialogUtil.showDialog(this, title, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeLang = getCurrentLocale().language
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // After onBackPressed, home still returns the superclass result, so this method does not
        // itself mark the item as handled.
        return super.onOptionsItemSelected(item)
    }

    override fun handleThrowable(throwable: Throwable?, title: String) {
        // Every failure is logged as a handleThrowable event with the message, title, stored user
        // name and selected company, before any dialog is shown.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("throwable" , throwable?.message)
        bundle.putString("title" , title)
        bundle.putString("user_name" , preferences.userName)
        bundle.putString("company", preferences.selectedCompany?.company)
        mFirebaseAnalytics.logEvent("handleThrowable" , bundle)
        when (throwable) {
            is SocketTimeoutException -> {
                val timeoutMsg = getString(R.string.conntectionError)
                showErrorDialog(title, timeoutMsg)
            }
            is HttpException -> {
                // The HTTP status and the parsed body, which may be null, decide the outcome in
                // onServerError.
                val error = throwable.parseIntoError()
                onServerError(throwable.code(), error, title)
            }
            else -> {
                val unknownMsg = getString(R.string.error)
                showErrorDialog(title, unknownMsg)
            }
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {
        val verificationInfo = error?.verificationInfo
        // Cases are checked in order. Verification details win over everything. Next, a 400 whose
        // error code is 24 goes to changePassword. Anything else shows the error message. For
        // example, a 400 with code 24 and no verification info reaches changePassword.
        if (verificationInfo != null) {
            verificationInfo.message = getValidErrorMessage(error)
            _verificationInfo.value = verificationInfo
        } else if (responseCode == 400 && error?.code != null && error.code == 24) {
            changePassword(error, preferences.userName)
        } else {
            showErrorDialog(title, getValidErrorMessage(error))
        }
    }

    fun changePassword(error: Error, username: String?) {
        // The stored password is overwritten as soon as this runs, before the user sees the
        // dialog.
        preferences.saveUserPassword("")
        val activity = this

        // Not cancelable, so the dialog closes only through OK, which launches the reset screen
        // with the error token and the user name.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int ->
                startActivityForResult(ForgotPasswordActivity.getIntent(activity,
                    true,
                    error.token,
                    username), 319)
                dialog?.dismiss()
            }
            .show()
    }

    private fun getValidErrorMessage(error: Error?) =
        error?.message ?: getString(R.string.server_error)

    protected open fun onLanguageChanged() {

    }

    fun loseFocusIfNotEditText(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val outRect = Rect()
                focusedView.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, matching the global rect. A down at (250,
                // 400) with the field at (0,100)-(500,200) clears focus and hides the keyboard; a
                // touch inside the field keeps both.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        originalContext = base
        // Injection happens here rather than in onCreate because preferences.language is needed
        // before the base context is attached.
        App.appComponent.inject(this)
        val appContext = base.wrapIntoPrefLanguage(preferences.language)
        val config = appContext.resources.getConfiguration()
        // Pinning fontScale to 1.0 means the system font size setting does not change text size on
        // these screens.
        config.fontScale = 1.0f
        super.attachBaseContext(appContext.createConfigurationContext(config))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onRestart() {
        super.onRestart()
        val lang = getCurrentLocale().language
        // localeLang is set only in onCreate, so this compares the current language with the one
        // the activity was created with.
        if (lang != localeLang) {
            onLanguageChanged()
        }
    }
}
