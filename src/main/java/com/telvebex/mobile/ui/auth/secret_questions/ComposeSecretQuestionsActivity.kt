/*
 * Runs the screen where a user picks three secret questions from spinners, types an answer to each
 * and saves them. onCreate reads the question list, token, user name and password from the launch
 * intent and passes them to the view model. Text edits, spinner choices and the save click go to
 * the view model, and LiveData observers apply its state back to the screen: spinner selections,
 * which answer fields are enabled, the save button, the progress dialog, errors and the move to
 * login. Dependency injection must run before either view model is touched, since both are built
 * lazily from the injected factory.
 */
package com.telvebex.mobile.ui.auth.secret_questions

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityComposeSecretQuestionsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.QuestionName
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class ComposeSecretQuestionsActivity : BaseActivity() {

	companion object {
		/**
		 * Builds the launch intent that onCreate expects; onCreate reads all four extras with !!,
		 * so an intent made without this helper crashes the screen.
		 */
		fun getIntent(
			context: Context,
			questions: ArrayList<QuestionName>,
			token: String,
			userName: String,
			password: String
		) = Intent(context, ComposeSecretQuestionsActivity::class.java)
			.apply {
				putParcelableArrayListExtra(EXTRA_QUESTIONS, questions)
				putExtra(EXTRA_TOKEN, token)
				putExtra(EXTRA_NAME, userName)
				putExtra(EXTRA_PASSWORD, password)
			}

		private const val EXTRA_QUESTIONS = "questions"
		private const val EXTRA_TOKEN = "token"
		private const val EXTRA_NAME = "name"
		private const val EXTRA_PASSWORD = "password"
	}

	private lateinit var binding: ActivityComposeSecretQuestionsBinding

	@Inject
	lateinit var factory: ViewModelModule.ViewModelFactory

	/**
	 * Lazy, so the lateinit factory is read only on first access; touching this before inject in
	 * onCreate would throw.
	 */
	private val viewModel by lazy { ViewModelProvider(this, factory).get(ComposeSecretQuestionsViewModel::class.java) }
	private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

	/**
	 * Holds the progress dialog currently shown, if any; showLoading replaces it and hideLoading
	 * dismisses it.
	 */
	private var materialDialog: ProgressDialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must come before the trackScreen call below, which is the first access of a
		// factory-built view model.
		App.getAppComponent().inject(this)

		binding = ActivityComposeSecretQuestionsBinding.inflate(layoutInflater)
		setContentView(binding.root)

		analyticsViewModel.trackScreen("ComposeSecretQuestionsActivity", this::class.java.simpleName)

		// A missing extra throws a NullPointerException here rather than leaving the screen half
		// set up.
		val questions = intent.getParcelableArrayListExtra<QuestionName>(EXTRA_QUESTIONS)!!.toMutableList()
		val token = intent.getStringExtra(EXTRA_TOKEN)!!
		val userName = intent.getStringExtra(EXTRA_NAME)!!
		val password = intent.getStringExtra(EXTRA_PASSWORD)!!
		viewModel.setQuestions(questions)
		viewModel.setToken(token)
		viewModel.setUserName(userName)
		viewModel.setPassword(password)

		binding.includeQuestion1.tvName.text = getString(R.string.question1)
		binding.includeQuestion2.tvName.text = getString(R.string.question2)
		binding.includeQuestion3.tvName.text = getString(R.string.question3)
		binding.btnSave.setOnClickListener {
			analyticsViewModel.trackClick("ComposeSecretQuestionsActivity#btnSave#75")
			viewModel.onSaveClicked()
		}
		// Each edit sends the whole current text; a null Editable is sent as an empty string.
		binding.includeQuestion1.etAnswer.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				viewModel.onFirstAnswerTyped(s?.toString().orEmpty())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})
		binding.includeQuestion2.etAnswer.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				viewModel.onSecondAnswerTyped(s?.toString().orEmpty())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})
		binding.includeQuestion3.etAnswer.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				viewModel.onThirdAnswerTyped(s?.toString().orEmpty())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})
		// Returning false marks the action as not consumed, so the field's default editor-action
		// handling still runs.
		binding.includeQuestion3.etAnswer.setOnEditorActionListener { _, _, _ -> false }

		// Every emission replaces the adapter and selection listener on all three spinners, built
		// from the same list.
		viewModel.questionNames.observe(this) {
			setupSpinnerAction(it, binding.includeQuestion1.spinnerQuestion) { questionName ->
				viewModel.onFirstQuestionChoosed(questionName)
			}
			setupSpinnerAction(it, binding.includeQuestion2.spinnerQuestion) { questionName ->
				viewModel.onSecondQuestionChoosed(questionName)
			}
			setupSpinnerAction(it, binding.includeQuestion3.spinnerQuestion) { questionName ->
				viewModel.onThirdQuestionChoosed(questionName)
			}
		}
		// The as? cast skips the update when no QuestionsAdapter is attached yet, such as before
		// the first question list arrives.
		viewModel.selectedQuestions1.observe(this) { questions ->
			if (questions != null) {
				(binding.includeQuestion1.spinnerQuestion.adapter as? QuestionsAdapter)?.setSelectiions(questions)
			}
		}
		viewModel.selectedQuestions2.observe(this) { questions ->
			if (questions != null) {
				(binding.includeQuestion2.spinnerQuestion.adapter as? QuestionsAdapter)?.setSelectiions(questions)
			}
		}
		viewModel.selectedQuestions3.observe(this) { questions ->
			if (questions != null) {
				(binding.includeQuestion3.spinnerQuestion.adapter as? QuestionsAdapter)?.setSelectiions(questions)
			}
		}
		// A null value is ignored, so the button keeps its previous enabled state.
		viewModel.buttonSaveEnabledState.observe(this) {
			if (it != null) {
				binding.btnSave.isEnabled = it
			}
		}
		// Opens login flagged as coming from a secret change and finishes this screen so back does
		// not return to it.
		viewModel.navigateToLogin.observe(this) {
			startActivity(LoginActivity.getIntent(this, isSecretChangePassword = true))
			finish()
		}
		viewModel.answer1Enabled.observe(this) {
			if (it != null) {
				binding.includeQuestion1.etAnswer.prepare(it)
			}
		}
		viewModel.answer2Enabled.observe(this) {
			if (it != null) {
				binding.includeQuestion2.etAnswer.prepare(it)
			}
		}
		viewModel.answer3Enabled.observe(this) {
			if (it != null) {
				binding.includeQuestion3.etAnswer.prepare(it)
			}
		}
		// A null value is ignored; true shows the dialog, false hides it.
		viewModel.isLoading().observe(this) { isVisible ->
			isVisible?.let { if (it) showLoading() else hideLoading() }
		}
		// Shows every error the view model posts with the generic error title.
		viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
	}

	/**
	 * Wraps each entry, null ones included, in a QuestionsAdapter.Item, so a spinner position maps
	 * straight to an item in the list.
	 */
	private fun setupSpinnerAction(list: List<QuestionName?>, spinner: AppCompatSpinner, onQuestionSelected: (value: QuestionName?) -> Unit) {
		spinner.adapter = QuestionsAdapter(this, android.R.layout.simple_spinner_item, list.map(QuestionsAdapter::Item))
		(spinner.adapter as QuestionsAdapter).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				val item = (spinner.adapter as QuestionsAdapter).getItem(position)
				// A null item (the placeholder) is passed on, and the callers above clear the
				// choice with it.
				onQuestionSelected(item?.value)
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {}
		}
	}

	// Enables the field and focuses it, or disables it and drops its focus
	private fun EditText.prepare(enabled: Boolean) {
		isEnabled = enabled
		if (enabled) {
			requestFocus()
		} else {
			clearFocus()
		}
	}

	private fun hideLoading() {
		materialDialog?.dismiss()
	}

	private fun showLoading() {
		// Cancels any dialog still held before making a new one, so two true emissions in a row
		// leave only one dialog on screen.
		materialDialog?.cancel()
		materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
	}
}
