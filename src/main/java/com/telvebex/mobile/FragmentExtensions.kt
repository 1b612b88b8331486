/*
 * Fragment and Context helpers: a view-binding delegate cached per view lifecycle, an
 * internet-capability check on the active network, and a Compose setter whose composition is
 * disposed when a given lifecycle is destroyed. The binding delegate registers itself as an
 * observer of each view lifecycle and nulls its cache in onDestroy, so the next access after the
 * view is recreated builds a fresh binding.
 */
package com.telvebex.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewBinding(initialize: () -> T): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    init {
        // Uses the fragment as the observer owner so every new view lifecycle, including ones
        // after the view is recreated, gets this delegate attached.
        viewLifecycleOwnerLiveData.observe(this@viewBinding)  {
            it.lifecycle.addObserver(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned directly; otherwise initialize runs once and its result is
        // cached until the view lifecycle's onDestroy clears it.
        return binding ?: if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            error("Called before onCreateView or after onDestroyView.")
        } else {
            initialize().also { binding = it }
        }
    }
}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // No active network, or no known capabilities for it, both count as offline.
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.isInternetAvailable() = requireContext().isNetworkConnected()

private fun ComposeView.setContentWithCompositionStrategy(
    strategy: ViewCompositionStrategy,
    content: @Composable () -> Unit
) {
    setViewCompositionStrategy(strategy)
    setContent { content() }
}

/**
 * Call in Fragment's onCreateView to properly handle disposing the Compose view
 * when Fragment's lifecycle reaches DESTROYED state.
 *
 * This method is equivalent to setContentWithCompositionStrategy() but
 * explicitly handles Fragment semantics.
 */
fun ComposeView.setContentInFragmentView(
    lifecycle: Lifecycle,
    content: @Composable () -> Unit
) = setContentWithCompositionStrategy(
    strategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
    content = { content() }
)
