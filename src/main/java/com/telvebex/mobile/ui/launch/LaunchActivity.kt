package com.telvebex.mobile.ui.launch

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityLaunchBinding
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

class LaunchActivity : BaseActivity() {
    private lateinit var binding: ActivityLaunchBinding
    val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        // Joda's DateTime.now().year supplies the device's current year as the format argument of
        // the string resource.
        binding.textCopyright.text = getString(R.string.copyright_telvebex, DateTime.now().year)

        Glide.with(this)
            .asGif()
            .load(R.drawable.telvebex_gif)
            .into(object : ImageViewTarget<GifDrawable>(binding.gifView) {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    super.onResourceReady(resource, transition)
                    // With a single loop the animation actually ends, which is what triggers
                    // onAnimationEnd and the navigation; a GIF that loops forever would never
                    // reach it.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {}

                        override fun onAnimationEnd(drawable: Drawable?) {
                            startActivity(LoginActivity.getIntent(this@LaunchActivity))
                            finish()
                        }

                    })
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }

                // ImageViewTarget leaves setResource abstract; this places the GIF, or null when
                // the request is cleared, on gifView.
                override fun setResource(resource: GifDrawable?) {
                    binding.gifView.setImageDrawable(resource)
                }

            })
    }

    private fun postNavigation() {
        binding.textCopyright.postDelayed({
            startActivity(LoginActivity.getIntent(this))
            finish()
        }, 1200)
    }
}
