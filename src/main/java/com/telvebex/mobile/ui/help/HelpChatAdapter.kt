/*
 * Shows a chat transcript held in a RealmList of BotActivity records. Messages whose sender id
 * contains "hrbot" get the left-hand bubble layout, and everything else gets the right-hand
 * layout. getItemViewType classifies each position and onCreateViewHolder inflates the matching
 * binding. Each holder's bind then reads its record back from botActivities by adapterPosition and
 * passes it to the shared configureTextView. Every call reads botActivities directly, so swapping
 * the var changes the count and the content together.
 */
package com.telvebex.mobile.ui.help

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.ItemMessageLeftBinding
import com.telvebex.mobile.databinding.ItemMessageRightBinding
import com.telvebex.mobile.model.BotActivity
import io.realm.RealmList

class HelpChatAdapter(var botActivities: RealmList<BotActivity>) : RecyclerView.Adapter<HelpChatAdapter.Holder>() {

    companion object {
        private const val BOT_MESSAGE = 300
        private const val USER_MESSAGE = 303
    }

    override fun getItemViewType(position: Int): Int {
        val botActivity = botActivities[position]
        // A null activity, sender or id evaluates to false, so such rows use the user layout.
        val isReceived = botActivity?.from?.id?.contains("hrbot") ?: false
        return if (isReceived) BOT_MESSAGE else USER_MESSAGE
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        when (viewType) {
            BOT_MESSAGE -> {
                val itemMessageLeftBinding =
                    ItemMessageLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BotMessageHolder(itemMessageLeftBinding)
            }
            USER_MESSAGE -> {
                val binding =
                    ItemMessageRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserMessageHolder(binding)
            }
            else -> {
                val binding =
                    ItemMessageRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserMessageHolder(binding)
            }
        }


    override fun getItemCount(): Int = botActivities.size

    inner class BotMessageHolder(private val binding: ItemMessageLeftBinding) : Holder(binding.root) {

        override fun bind() {
            // The position is read when bind runs, and the !! throws if that RealmList slot holds
            // null.
            val botActivity = botActivities[adapterPosition]!!
            configureTextView(binding.textBotMessage, botActivity)
        }
    }

    inner class UserMessageHolder(private val binding: ItemMessageRightBinding) : Holder(binding.root) {

        override fun bind() {
            val botActivity = botActivities[adapterPosition]!!
            configureTextView(binding.textUserMessage, botActivity)
        }
    }


    abstract class Holder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
        /**
         * Text is assigned after the WEB_URLS mask is set, so plain web addresses become tappable
         * links.
         */
        fun configureTextView(textView: TextView, botActivity: BotActivity) {
            textView.setAutoLinkMask(Linkify.WEB_URLS)
            textView.text = botActivity.text
            if (textView.text.startsWith("proliantapp")) {
                // The mask is cleared before the anchor is built so Linkify does not replace the
                // HTML link; href and label are both the raw text.
                textView.setAutoLinkMask(0)

                val htmlText: String = String.format("<a href='%s'>%s</a>", textView.text, textView.text)
                textView.text = Html.fromHtml(htmlText)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            // Any attachment overrides the text set above with the first attachment's contentUrl,
            // while the mask and movement method from the earlier steps stay in place.
            if (botActivity.attachments.size > 0) {
                textView.text = botActivity.attachments[0]?.contentUrl
            }
        }
    }

}
