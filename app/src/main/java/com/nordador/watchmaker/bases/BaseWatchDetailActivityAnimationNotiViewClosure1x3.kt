/*
 * Shows the notification image and tints its label with the accent colour while an animation runs,
 * then hides the image and turns the label white when it ends.
 */
package com.nordador.watchmaker.bases

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordador.watchmaker.R

class BaseWatchDetailActivityAnimationNotiViewClosure1x3(private val notiImage: ImageView, private val notiTextView: TextView, private val activity: BaseWatchDetailActivity): Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        // nothing to do
    }

    override fun onAnimationEnd(animation: Animation) {
        // GONE, unlike INVISIBLE, also frees the image's layout space once the animation finishes.
        notiImage.visibility = View.GONE
        notiTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.white))
    }

    override fun onAnimationStart(animation: Animation) {
        notiImage.visibility = View.VISIBLE
        notiTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.colorAccent))
    }
}
