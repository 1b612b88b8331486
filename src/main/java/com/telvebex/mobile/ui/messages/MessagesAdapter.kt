/*
 * Lists push messages in a RecyclerView and passes row taps and deletions to a listener held only
 * by a weak reference. Each holder reads its item from data at its current adapter position when
 * it is bound. Pressing delete takes the row out of the list at once and tells the listener 400 ms
 * later through a WeakHandler. Callers swap the backing list through replaceData.
 */
package com.telvebex.mobile.ui.messages

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.badoo.mobile.util.WeakHandler
import com.telvebex.mobile.databinding.ItemMessageBinding
import com.telvebex.mobile.model.PushMessage
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView

class MessagesAdapter(
    var data: MutableList<PushMessage>,
    listener: OnClickMessageListener
) : RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {

    // Callers replace the list Java-style; the JVM name keeps it apart from the property setter.
    @JvmName("replaceData")
    fun setData(data: MutableList<PushMessage>) {
        this.data = data
    }

    interface OnClickMessageListener{
        fun onDetailsMessage(message: PushMessage)
        fun onDeleteMessage(message: PushMessage)
    }

    /**
     * Locale.US keeps month and AM/PM names in English whatever the device locale is, unlike the
     * details screen, which uses the current locale.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("MMM dd 'at' hh:mm a", Locale.US)

    /**
     * Because the reference is weak, the listener can be collected while a delayed delete is still
     * pending; get() then returns null and the callback is skipped.
     */
    private val mListener: WeakReference<OnClickMessageListener> = WeakReference(listener)

    private val handler = WeakHandler()

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return MessageHolder(
            binding
        )
    }

    inner class MessageHolder(
        private val binding: ItemMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The item comes from adapterPosition, not from the position passed to
            // onBindViewHolder.
            val messages = data[adapterPosition]
            binding.textTitle.text = messages.title
            binding.textMessage.text = messages.message
            binding.textTime.text = dateFormat.format(messages.date)
            // messages is captured at bind time, so the delayed callback reports the removed item
            // even after later rows have shifted into its index.
            binding.buttonDeleteMessage.setOnClickListener {
                val position = adapterPosition
                // A repeated click while the item is being removed has no position
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                notifyItemRemoved(position)
                data.removeAt(position)
                // The listener hears about the deletion 400 ms after the row has already been
                // removed from data.
                handler.postDelayed({
                    mListener.get()?.onDeleteMessage(messages)
                }, 400)
            }
            binding.constraintLayout.setOnClickListener { mListener.get()?.onDetailsMessage(messages) }
            binding.imageNotification.visibility = if (messages.isNew()) View.VISIBLE else View.INVISIBLE
        }
    }
}
