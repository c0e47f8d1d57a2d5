/*
 * Cycles a banner image through five drawables, changing every three seconds with a fade-out
 * followed by a fade-in. A coroutine started in onResume advances selectCount and starts the
 * fade-out. The fade-out's end listener starts the fade-in, and the fade-in's start listener sets
 * the image at selectCount, so the swap happens while the view is faded. onPause clears
 * isAnimation and cancels the job, so the images cycle only while the fragment is resumed.
 */
package com.nordador.watchmaker.shopify.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.nordador.watchmaker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MrTimeRossBannerFragment : Fragment() {

    /**
     * Index into imageResource of the image shown next; it wraps to 0 after the last entry.
     */
    private var selectCount: Int = 0
    private var imageResource = arrayOf(
            R.drawable.bg_pictorial_lovegrove1,
            R.drawable.bg_pictorial_lovegrove2,
            R.drawable.bg_pictorial_lovegrove3,
            R.drawable.bg_pictorial_lovegrove4,
            R.drawable.bg_pictorial_lovegrove5
    )
    private var isAnimation = true
    private var animationJob: Job? = null
    private var animFadeIn: Animation? = null
    private var animFadeOut: Animation? = null

    companion object {
        fun newInstance(): Fragment {

            return MrTimeRossBannerFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopify_banner_mrtime_ross, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The animations are built once per fragment instance, so their listeners are not attached
        // again when the view is recreated.
        if (animFadeIn == null || animFadeOut == null) {
            animFadeIn = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in).apply {

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                        // Runs as the fade-in begins, after the fade-out has hidden the old image.
                        requireView().findViewById<ImageView>(R.id.img_pictorial)
                                .setImageResource(imageResource[selectCount])
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {

                    }
                })
            }

            animFadeOut = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {

                        requireView().findViewById<ImageView>(R.id.img_pictorial)
                                .startAnimation(animFadeIn)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reset here because onPause sets it false; without this the loop would exit at once after
        // a pause and resume.
        isAnimation = true

        animationJob = GlobalScope.launch(Dispatchers.Main) {

            while(isAnimation) {
                delay(3000)
                // Example: with five images, selectCount 4 becomes 5, which equals the size, so it
                // resets to 0 and the first image follows the fifth.
                selectCount++
                if(imageResource.size == selectCount) {
                    selectCount = 0
                }
                requireView().findViewById<ImageView>(R.id.img_pictorial)?.apply {
                    startAnimation(animFadeOut)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        isAnimation = false
        // Cancelling interrupts the pending delay, so no fade starts after the pause.
        animationJob?.cancel()
    }
}
