/*
 * Shows request comments as rows with the author's avatar, full name, formatted creation date and
 * message text. It fills rows from the base adapter's item list and passes no click callback, so
 * rows do not react to taps.
 */
package com.telvebex.mobile.ui.new_time_off

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvebex.mobile.databinding.ItemCommentBinding
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.RequestComment
import com.telvebex.mobile.ui.common.loadEmployeeImage

/**
 * company is used only as an argument to loadEmployeeImage, together with the author's names and
 * image guid.
 */
class CommentAdapter(private val company: String) : AbsAdapter<RequestComment>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    inner class CommentViewHolder(private val binding: ItemCommentBinding) :
        AbsHolder(binding.root) {

        override fun bind() {
            val comment = data[adapterPosition]
            val firstName = comment.employeeFirstName
            val lastName = comment.employeeLastName
            val profileImageGuid = comment.profileImageGuid
            loadEmployeeImage(
                firstName,
                lastName,
                profileImageGuid,
                binding.ivAvatar,
                company,
                binding.root.context
            )

            // Null name parts become empty strings, so a first name of Sam with no last name shows
            // as "Sam " with a trailing space, and two nulls show a single space.
            binding.tvName.text = buildString {
                append(firstName ?: "")
                append(" ")
                append(lastName ?: "")
            }

            val created = comment.created
            binding.tvDate.text = created.fullFormat()

            binding.tvMessage.text = comment.comment
        }
    }
}
