/*
 * Shows one DocumentImage change: its action label, old and new pictures, and old and new notes.
 * The private init inflates the views, and init(doc) must then be called to fill them. It hides
 * the new-value views first, and for an INSERT action it routes the new picture and notes into the
 * old-value views. initImageViews chooses per value between a decoded image, a text message or
 * hiding both, while initNotes formats the notes or hides them.
 */
package com.telvebex.mobile.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.WidgetDocumentsBinding
import com.telvebex.mobile.decodeBase64Image
import com.telvebex.mobile.model.DocumentImage

class DocumentWidget : FrameLayout {

    private lateinit var binding: WidgetDocumentsBinding

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = WidgetDocumentsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun init(doc: DocumentImage) {
        binding.tvAction.text = doc.action

        // Hidden first so that for INSERT, where nothing is routed to them, they stay gone.
        binding.imageNewValue.visibility = View.GONE
        binding.tvNewErrorMessage.visibility = View.GONE
        binding.tvNewNotes.visibility = View.GONE

        // For inserts the new values are shown in the "old" views
        val imageOldValue =
            if (doc.action == "INSERT") binding.imageOldValue else binding.imageNewValue

        val textNewErrorView =
            if (doc.action == "INSERT") binding.tvOldErrorMessage else binding.tvNewErrorMessage

        val tvNotes = if (doc.action == "INSERT") binding.tvOldNotes else binding.tvNewNotes

        // For INSERT the old values are applied first and then overwritten in the same views, so
        // the new value decides the final content and visibility; an empty new picture hides the
        // old one too.
        initImageViews(doc.oldPictureValue, binding.imageOldValue, binding.tvOldErrorMessage)
        initImageViews(doc.newPictureValue, imageOldValue, textNewErrorView)

        initNotes(doc.oldNotesValue, binding.tvOldNotes, R.string.old_note)
        initNotes(doc.newNotesValue, tvNotes, R.string.new_note)
    }

    private fun initImageViews(value: String?, imageView: ImageView, errorView: TextView) {
        if (!value.isNullOrEmpty()) {
            // Values starting with data:image are decoded as base64 images; any other non-empty
            // value is shown as text in the error view instead.
            if (value.startsWith("data:image")) {
                errorView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.setImageBitmap(value.decodeBase64Image())
            } else {
                imageView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.text = value
            }
        } else {
            imageView.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun initNotes(notes: String?, tvNotes: TextView, resId: Int) {
        // Null, empty or whitespace-only notes hide the view; otherwise the notes fill the
        // argument of the resId format string.
        if (notes.isNullOrBlank()) {
            tvNotes.visibility = View.GONE
            return
        }
        tvNotes.visibility = View.VISIBLE
        tvNotes.text = context.getString(resId, notes)
    }
}
