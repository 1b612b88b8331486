/*
 * Base for fragments that sends activity results through one replaceable callback and wraps the
 * dialog helpers around the host activity. It also hides the keyboard when the view is destroyed
 * and uses a hardware layer while a transition animation runs. Callers set
 * fragmentResultCompletion and then call startActivityForResult; the launcher invokes whichever
 * callback is set when the result returns.
 */
package com.telvebex.mobile.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.KeyboardUtils

open class BaseFragment : Fragment() {

    /**
     * One shared slot: a later assignment replaces the callback for any launch that is still
     * pending.
     */
    open var fragmentResultCompletion: (data: Intent?) -> (Unit) = {}

    // Subclasses also use the Java setter form; the JVM name keeps it apart from the property setter.
    @JvmName("assignFragmentResultCompletion")
    fun setFragmentResultCompletion(completion: (data: Intent?) -> Unit) {
        fragmentResultCompletion = completion
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires. Any result other than RESULT_OK
     * reaches the callback as null, and so does an OK result that carries no data.
     */
    private val registerForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                fragmentResultCompletion(result.data)
            } else {
                fragmentResultCompletion(null)
            }
        }

    fun startActivityForResult(intent: Intent) {
        // Without an attached activity the launch is skipped and the callback is never invoked.
        if (activity != null) {
            registerForResult.launch(intent)
        }
    }

    protected fun showDialog(
        message: String,
        callback: DialogInterface.OnClickListener
    ): AlertDialog {
        return DialogUtil.showDialog(requireActivity(), message, callback)
    }

    protected fun showDialog(message: String?, title: String?) {
        DialogUtil.showErrorDialog(requireActivity(), message ?: "", title)
    }

    protected fun showMaterialProgressDialog(title: String, content: String): ProgressDialog {
        return DialogUtil.showMaterialProgressDialog(requireActivity(), title, content)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)
        // Loads nextAnim only when the superclass supplies no animation and a non-zero resource id
        // is given.
        if (animation == null && nextAnim != 0)
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        if (animation != null) {
            // The hardware layer lasts only as long as the animation and is dropped in
            // onAnimationEnd.
            view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view?.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        }
        return animation
    }

    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Presence is tested by lookup; a NameNotFoundException makes the result false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
