package com.telvebex.mobile.ui.company_notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCustomNotificationsHostBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.company_notifications.notification_container.NotificationContainerFragment
import com.telvebex.mobile.util.FragmentUtils
import javax.inject.Inject

/**
 * Hosts the company notification screens in one frame: the list first, then the compose form for a
 * new or an opened notification on the back stack.
 */
class CustomNotificationsHostActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Activity-scoped, so the list fragment shares it and its navigation events reach this host.
     */
    private val viewModel: NotificationListViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityCustomNotificationsHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is first read, because its factory is lateinit.
        App.appComponent.inject(this)
        binding = ActivityCustomNotificationsHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.navigateToCreateNotificationEvent.observe(this) {
            FragmentUtils.changeFragment(this, R.id.contentFrame, NotificationContainerFragment.newInstance(null), true)
        }
        viewModel.navigateToEditNotificationEvent.observe(this) {
            FragmentUtils.changeFragment(this, R.id.contentFrame, NotificationContainerFragment.newInstance(it), true)
        }

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.changeFragment(this, R.id.contentFrame, NotificationListFragment(), false)
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, CustomNotificationsHostActivity::class.java)
    }
}
