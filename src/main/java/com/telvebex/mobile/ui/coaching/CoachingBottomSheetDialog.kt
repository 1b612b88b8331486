/*
 * Bottom sheet that lists the icon image files from filesDir/icons in three horizontal rows:
 * positive, constructive (files with "negative" in the name) and neutral. Each row keeps a file
 * only if its name has the row's keyword and also contains one of the matching AvailableIcons
 * entries. Every row forwards a tapped file, together with this dialog, to the optional listener.
 * The views exist only after onCreate has run.
 */
package com.telvebex.mobile.ui.coaching

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvebex.mobile.databinding.CoachingBottomSheetDialogBinding
import com.telvebex.mobile.model.AvailableIcons
import java.io.File

class CoachingBottomSheetDialog(
    context: Context,
    val availableIcons: AvailableIcons,
    val listener: ((BottomSheetDialog, File) -> Unit)? = null
) : BottomSheetDialog(context) {

    /**
     * Set in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CoachingBottomSheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoachingBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.positiveRv) {
            layoutManager = LinearLayoutManager(this@CoachingBottomSheetDialog.context, LinearLayoutManager.HORIZONTAL, false)
            // listFiles returns null when the folder is missing, so orEmpty gives an empty row.
            // Matching is by substring: a file "positive_star.png" passes if positive has "star",
            // and an empty positive list shows nothing.
            adapter = IconsAdapter(File("${this@CoachingBottomSheetDialog.context.filesDir}/icons").listFiles().orEmpty()
                .filter { it.name.contains("positive") && availableIcons.positive.any { icon -> it.name.contains(icon) } }) {
                // With no listener, taps are ignored.
                listener?.invoke(this@CoachingBottomSheetDialog, it)
            }
        }

        with(binding.constructiveRv) {
            layoutManager = LinearLayoutManager(this@CoachingBottomSheetDialog.context, LinearLayoutManager.HORIZONTAL, false)
            // The constructive row is filled from files whose names contain "negative".
            adapter = IconsAdapter(File("${this@CoachingBottomSheetDialog.context.filesDir}/icons").listFiles().orEmpty()
                .filter { it.name.contains("negative") && availableIcons.negative.any { icon -> it.name.contains(icon) } }) {
                listener?.invoke(this@CoachingBottomSheetDialog, it)
            }
        }

        with(binding.neutralRv) {
            layoutManager = LinearLayoutManager(this@CoachingBottomSheetDialog.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = IconsAdapter(File("${this@CoachingBottomSheetDialog.context.filesDir}/icons").listFiles().orEmpty()
                .filter { it.name.contains("neutral") && availableIcons.neutral.any { icon -> it.name.contains(icon) } }) {
                listener?.invoke(this@CoachingBottomSheetDialog, it)
            }
        }

        // Set after setContentView so the sheet spans the full width and is only as tall as its
        // content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
