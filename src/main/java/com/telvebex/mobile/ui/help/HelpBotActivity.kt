package com.telvebex.mobile.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvebex.mobile.App
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.FragmentUtils

/**
 * Hosts the HR bot chat. The fragment brings its own toolbar and finishes this activity when the
 * bot service cannot be reached.
 */
class HelpBotActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.changeFragment(this, android.R.id.content, HelpBotFragment.newInstance(), false)
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, HelpBotActivity::class.java)
    }
}
