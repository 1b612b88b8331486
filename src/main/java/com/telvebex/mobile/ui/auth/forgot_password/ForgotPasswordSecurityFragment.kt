/*
 * Shows three security questions passed in a UserValidation argument and collects the user's
 * answers for a password reset. newInstance stores the UserValidation in the arguments bundle, and
 * onViewCreated reads it back to fill the question labels and wire both buttons. On continue,
 * checkInput requires every answer to be non-empty. The answers and the validation token are then
 * packed into an Answers object and handed to the hosting ForgotPasswordActivity, so the fragment
 * must be attached to that activity for the cast to succeed.
 */
package com.telvebex.mobile.ui.auth.forgot_password

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentForgotPasswordSecurityBinding
import com.telvebex.mobile.model.Answer
import com.telvebex.mobile.model.Answers
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.model.Questions
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

class ForgotPasswordSecurityFragment : BaseFragment() {

    companion object {
        private const val USER_VALIDATION = "USER_VALIDATION"

        /**
         * Use this to create the fragment, because arguments are its only source of questions and
         * token. Without them, onViewCreated throws at the non-null assertion on questions.
         */
        fun newInstance(userValidation: UserValidation): ForgotPasswordSecurityFragment {
            val bundle = Bundle()
            bundle.putParcelable(USER_VALIDATION, userValidation)
            val fragment = ForgotPasswordSecurityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentForgotPasswordSecurityBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The factory is field-injected in onCreate, and the lazy viewModels delegate only reads it on
     * first access. That access happens inside the click handlers, which run after injection.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userValidation: UserValidation? =
            arguments?.getParcelable(USER_VALIDATION)
        // A missing argument or null questions throws NullPointerException here, before either
        // button gets a listener.
        setQuestions(userValidation?.questions!!)
        binding.continueButton.setOnClickListener {
            // The click tag is a fixed string passed as-is to analytics.
            analyticsViewModel.trackClick("ForgotPasswordSecurityFragment#continueButton#43")
            if (checkInput()) {
                val answers = arrayListOf<String>()
                answers.add(binding.answer1.text.toString())
                answers.add(binding.answer2.text.toString())
                answers.add(binding.answer3.text.toString())
                val userSecurityAnswers = Answers()
                userSecurityAnswers.token = userValidation?.token
                val answerList = ArrayList<Answer>()
                // Answer ids are 1-based and match the question ids
                for (i in 1..answers.size) {
                    val answer = Answer()
                    answer.id = i
                    // i - 1 turns the 1-based id back into a list index, so id 3 takes answers[2],
                    // the text of answer3.
                    answer.text = answers[i - 1]
                    answerList.add(answer)
                }
                userSecurityAnswers.answers = answerList
                (activity as ForgotPasswordActivity).validateSecurityAnswers(userSecurityAnswers)
            }
        }
        binding.cancelButton.setOnClickListener {
            analyticsViewModel.trackClick("ForgotPasswordSecurityFragment#cancelButton#68")
            // Cancel only defers to the activity's back handling, and no answers are sent.
            activity?.onBackPressed()
        }
    }

    /**
     * Each question goes to the label matching its id, so list order does not matter. Ids outside
     * 1 to 3 are ignored, and a duplicate id means the later question overwrites the earlier one.
     * A missing id leaves that label with its layout text.
     */
    private fun setQuestions(questions: Questions) {
        for (question in questions.questions) {
            if (question.id == 1) {
                binding.question1.text = question.question
            } else if (question.id == 2) {
                binding.question2.text = question.question
            } else if (question.id == 3) {
                binding.question3.text = question.question
            }
        }
    }

    /**
     * All three errors are cleared first so marks from an earlier attempt disappear. The check
     * then stops at the first empty field, so only one error shows at a time. For example, with
     * answer1 filled and the others empty, only answer2 is marked. TextUtils.isEmpty tests for
     * zero length, so a whitespace-only answer passes.
     */
    private fun checkInput(): Boolean {
        binding.answer1.error = null
        binding.answer2.error = null
        binding.answer3.error = null
        if (TextUtils.isEmpty(binding.answer1.text.toString())) {
            binding.answer1.error = getString(R.string.please_provide_answer)
            return false
        }
        if (TextUtils.isEmpty(binding.answer2.text.toString())) {
            binding.answer2.error = getString(R.string.please_provide_answer)
            return false
        }
        if (TextUtils.isEmpty(binding.answer3.text.toString())) {
            binding.answer3.error = getString(R.string.please_provide_answer)
            return false
        }
        return true
    }
}
