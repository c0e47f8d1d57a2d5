/*
 * Glide listener that ties the banner's visibility to whether its image loads: the banner is set
 * to GONE on failure and shown on success.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class InAppPurchaseActivitySetViewModelClosure1x2x1x1(
    private val activity: InAppPurchaseActivity,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.banner.visibility = View.GONE
        // Returning false lets Glide go on with its default failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.banner.visibility = View.VISIBLE
        // Returning false lets Glide still set the loaded drawable on the target.
        return false
    }

}
