/*
 * Holds Fragment helpers. A read-only delegate builds a view binding on first read, caches it, and
 * drops it when the fragment's view lifecycle is destroyed, so each new view gets a fresh binding.
 * The other helpers check for an internet-capable active network and set Compose content whose
 * composition is disposed with a given lifecycle.
 */
package com.telvebex.mobile.util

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

fun <T> Fragment.viewBinding(
    initialize: () -> T
): ReadOnlyProperty<Fragment, T> = ViewBindingProperty(this, initialize)

private class ViewBindingProperty<T>(
    private val thisFragment: Fragment,
    private val initializer: () -> T,
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: T? = null

    init {
        // Every new view lifecycle owner gets this observer, so onDestroy clears the cache for
        // each view instance, not only the first.
        thisFragment.viewLifecycleOwnerLiveData.observe(thisFragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding

        return if (binding != null) {
            binding
        } else {
            // The && acts as a guard: error() runs and throws only when the view lifecycle is
            // DESTROYED.
            thisFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED &&
                error("Called before onCreateView or after onDestroyView.")

            // The first read while the view is alive runs the initializer, and later reads return
            // the cached binding until onDestroy clears it.
            return initializer().also {
                this.binding = it
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing releases the old view's binding, so the next read after the view is recreated
        // builds a new one.
        binding = null
    }
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    cm.run {
        // With no active network, or no capabilities for it, the check reports false.
        val network = activeNetwork ?: return false
        val networkCapabilities = getNetworkCapabilities(network) ?: return false

        // This checks only that the network declares internet capability, not that a connection
        // has been validated.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

fun Fragment.isInternetAvailable(): Boolean {
    val context = requireContext()
    return context.isNetworkConnected()
}


private fun ComposeView.setContentWithCompositionStrategy(
    viewCompositionStrategy: ViewCompositionStrategy,
    content: @Composable () -> Unit,
) {
    setViewCompositionStrategy(viewCompositionStrategy)
    setContent { content() }
}

fun ComposeView.setContentInFragmentView(lifecycle: Lifecycle, content: @Composable () -> Unit) {
    setContentWithCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle), { content() }
    )
}
