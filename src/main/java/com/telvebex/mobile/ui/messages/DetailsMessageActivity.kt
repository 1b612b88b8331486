/*
 * Shows one stored push message in full, found by the ID carried in its launch intent. getIntent
 * builds that intent. onCreate inflates the layout, runs injection and sets up the toolbar. It
 * then opens the push-notification store for the current user name and selected company, looks up
 * the message, and fills the title, text, formatted time and an optional coloured icon glyph. If
 * no message matches the ID, the views keep whatever the inflated layout gives them.
 */
package com.telvebex.mobile.ui.messages

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.telvebex.mobile.App
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.databinding.ActivityDetailsMessageBinding
import com.telvebex.mobile.getCurrentLocale
import com.telvebex.mobile.ui.base.BaseActivity
import java.text.SimpleDateFormat

class DetailsMessageActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailsMessageBinding

    companion object {
        /**
         * Extra key written by getIntent and read back in onCreate; the lookup only finds the ID
         * if both use this same key.
         */
        private const val ARG_MESSAGE_ID = "message_ID"

        fun getIntent(context: Context, pushMessageId: String): Intent {
            return Intent(context, DetailsMessageActivity::class.java)
                .putExtra(ARG_MESSAGE_ID, pushMessageId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)
        initToolbar()

        val locale = this.getCurrentLocale()
        // The month name and AM/PM text follow the current locale; with an English locale, 14:07
        // on the 5th of March prints as "Mar 05 at 02:07 PM".
        val dateFormat = SimpleDateFormat("MMM dd 'at' hh:mm a", locale)
        val dataBase = PushNotificationRealm(preferences.userName, preferences.selectedCompany?.company!!)
        val mess = dataBase.getMessageById(intent.getStringExtra(ARG_MESSAGE_ID))
        if (mess != null) {
            binding.textTitle.text = mess.title
            binding.textMessage.text = mess.message
            binding.textTime.text = dateFormat.format(mess.date)
            // The glyph is shown only when both the code point and the colour are non-empty;
            // otherwise imageNotification keeps the visibility set in the layout.
            if (!mess.messageIcon.isNullOrEmpty() && !mess.messageIconColor.isNullOrEmpty()) {
                // The stored colour has no leading '#', which parseColor requires, so it is
                // prepended; "FF0000" becomes "#FF0000".
                binding.imageNotification.setTextColor(Color.parseColor("#${mess.messageIconColor}"))
                // The icon is sent as a hexadecimal code point
                val messSymbol = Character.toChars(mess.messageIcon.toInt(16))
                binding.imageNotification.text = String(messSymbol)
                binding.imageNotification.visibility = View.VISIBLE
            }

        }
    }


    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }
}
