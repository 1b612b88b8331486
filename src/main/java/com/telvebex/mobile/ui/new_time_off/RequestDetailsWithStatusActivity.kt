/*
 * Base screen for requests that carry a status. It connects the three buttons to view-model
 * actions, styles the status row and then renders the view-model's LiveData: status text and
 * color, comments, button enabled states and comment input visibility. The drawable field is set
 * only in init, so init must run before any statusColor emission; otherwise reading the lateinit
 * property throws.
 */
package com.telvebex.mobile.ui.new_time_off

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvebex.mobile.R

/**
 * Details for documents with status
 */
abstract class RequestDetailsWithStatusActivity: RequestActivityAbs() {
    abstract override val viewModel: RequestWithStatusViewModelAbs

    /**
     * Created once in init and tinted in place on every statusColor change, so one instance serves
     * as the status background.
     */
    private lateinit var drawable: Drawable

    override fun init() = with (binding) {
        comments?.apply {
            rvComments.addItemDecoration(DividerItemDecoration(this@RequestDetailsWithStatusActivity,
                DividerItemDecoration.VERTICAL))
        }
        detailsAndStatus.requestTypeWithData.apply {
            tvTitle.text = getString(R.string.status)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Measures in pixels
            var leftStart = 8
            // Only top and right are scaled from dp by density; left and bottom stay raw pixels.
            // At density 2.0 the margins become 8, 32, 16 and 8.
            val topStart = 16 * resources.displayMetrics.density
            val rightEnd = 8 * resources.displayMetrics.density
            var bottomEnd = 8
            params.setMargins(leftStart, topStart.toInt(), rightEnd.toInt(), bottomEnd)
            root.layoutParams = params
        }

        btnCancel?.setOnClickListener {
            viewModel.onCancelClicked()
        }

        btnUpdate?.setOnClickListener {
            viewModel.onUpdateClicked()
        }

        btnCancelRequest?.setOnClickListener {
            viewModel.onDeleteClicked()
        }

        submittedGroup.root.visibility = View.GONE
        employeeIdGroup.root.visibility= View.GONE

        // The non-null assertion throws if the resource cannot be loaded.
        drawable = ContextCompat.getDrawable(
            this@RequestDetailsWithStatusActivity, R.drawable.bg_rect_rounded_stroke_gray_for_color
        )!!
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.apply {
            status.observe(this@RequestDetailsWithStatusActivity) { status ->
                binding.detailsAndStatus.requestTypeWithData.tvValue.text = status
            }

            statusColor.observe(this@RequestDetailsWithStatusActivity) { color ->
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
                val ctx = this@RequestDetailsWithStatusActivity
                // The color value is a color resource id, resolved here to one color that is used
                // for both the text and the background tint.
                val newColor = ContextCompat.getColor(ctx, color)
                DrawableCompat.setTint(drawable, newColor)
                binding.detailsAndStatus.requestTypeWithData.tvValue.apply {
                    setTextColor(newColor)
                    background = drawable
                    // Horizontal padding is given in raw pixels, not dp.
                    setPadding(8, 0, 8, 0)
                }
            }

            // The adapter is created only on the first emission, so later replyFullName values are
            // ignored; each emission passes its list to setData.
            comments.observe(this@RequestDetailsWithStatusActivity) { (list, replyFullName) ->
                if (binding.comments?.rvComments?.adapter == null) {
                    binding.comments?.rvComments?.adapter = CommentAdapter(replyFullName)
                }
                (binding.comments?.rvComments?.adapter as? CommentAdapter)?.setData(list)
            }

            // The flag changes the enabled state of btnUpdate, not its visibility.
            updateButtonVisibility.observe(this@RequestDetailsWithStatusActivity) { visibility ->
                binding.btnUpdate.isEnabled = visibility
            }

            canAddComment.observe(this@RequestDetailsWithStatusActivity) { state ->
                binding.addComment?.etComment?.apply {
                    visibility = if (state) View.VISIBLE else View.GONE
                }
            }

            buttonDeleteVisibility.observe(this@RequestDetailsWithStatusActivity) { visibility ->
                binding.btnCancelRequest?.isEnabled = visibility
            }
        }
    }

    override fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // The title is built from the "type" intent extra.
        binding.toolbarTitleTv.text =
            getString(R.string.type_details_format, intent.getStringExtra("type"))

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The custom toolbar TextView shows the title, so the action bar's own title is
            // hidden.
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * The body is empty, so a call to this override changes no views.
     */
    override fun setControlsEnabled(enabled: Boolean) {
    }
}
