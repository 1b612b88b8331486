/*
 * Spinner adapter that shows localized question text and shows a null item as the "choose
 * question" prompt. The caller passes the questions picked elsewhere through setSelectiions.
 * isEnabled and getDropDownView use that list to disable those rows in the dropdown.
 */
package com.telvebex.mobile.ui.auth.secret_questions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.telvebex.mobile.R
import com.telvebex.mobile.getCurrentLocale
import com.telvebex.mobile.model.QuestionName

class QuestionsAdapter(
    context: Context,
    layoutId: Int,
    questions: List<Item>
) : ArrayAdapter<QuestionsAdapter.Item>(context, layoutId, questions) {

    private val lang: String = context.getCurrentLocale().language
    private val selectedQuestions = mutableListOf<QuestionName?>()

    /**
     * Replaces the stored list; rows use it the next time the adapter builds their views.
     */
    fun setSelectiions(questions: List<QuestionName?>) {
        selectedQuestions.clear()
        selectedQuestions.addAll(questions)
    }

    /**
     * Matches by QuestionName equality; a null item is disabled only if the given list contains
     * null.
     */
    override fun isEnabled(position: Int): Boolean {
        val question = getItem(position)?.value
        val isSelected = selectedQuestions.contains(question)
        return !isSelected
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        initView(view, position)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as CheckedTextView
        initView(view, position)
        view.isEnabled = isEnabled(position)
        return view
    }

    private fun initView(checkedTextView: TextView, position: Int) {
        val item = getItem(position)
        checkedTextView.text = getTextForChoosedLang(item?.value)
    }

    /**
     * Only English and Spanish locales are handled, and any other language code throws
     * IllegalArgumentException when a row is drawn. A null question falls back to the prompt
     * string in either language.
     */
    private fun getTextForChoosedLang(question: QuestionName?): String = when (lang) {
        "en" -> question?.questionEn ?: context.getString(R.string.choose_question)
        "es" -> question?.questionEs ?: context.getString(R.string.choose_question)
        else -> throw IllegalArgumentException("unknown language $lang")
    }

    data class Item(val value: QuestionName?)
}
