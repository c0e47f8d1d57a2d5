/*
 * Wraps Glide image loading. Each method starts one request from the given context, applies
 * request options, and delivers the result into an ImageView or into a target supplied by the
 * caller. Most methods start from getDefaultRequestOptions and add circle cropping, placeholders,
 * error images, size overrides or a listener on top. loadImageWithAnimation and both loadGif
 * overloads build their own options instead. The object holds no state, so its methods can be
 * called in any order.
 */
package com.nordador.watchlib.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

object GlideImageUtil {

    /**
     * Returns a new RequestOptions on each call, so a placeholder, override or crop that one
     * caller chains on stays with that request only. DiskCacheStrategy.ALL keeps both the source
     * data and the decoded image on disk.
     */
    private fun getDefaultRequestOptions(): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
    }

    fun loadImage(context: Context, uri: String, imageView: ImageView) {
        // Only exceptions thrown while building or starting the request reach this catch, where
        // they are printed and swallowed. Failures during the load itself reach a listener or an
        // error drawable instead, and the caller gets no signal here.
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions())
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds its own options without dontAnimate and adds centerCrop, so the image fills the view
     * and its edges are cut off.
     */
    fun loadImageWithAnimation(context: Context, uri: String, imageView: ImageView) {
        try {
            Glide.with(context).load(uri)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImage(
        context: Context,
        uri: String,
        imageView: ImageView,
        requestListener: RequestListener<Drawable>
    ) {
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions())
                .listener(requestListener)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The holderResource drawable shows in the view until the load finishes. The listener is told
     * of success or failure.
     */
    fun loadImage(
        context: Context,
        uri: String,
        holderResource: Int,
        imageView: ImageView,
        requestListener: RequestListener<Drawable>
    ) {
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions().placeholder(holderResource))
                .listener(requestListener)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * override fixes the decoded size at width by height, whatever size the ImageView has been
     * measured at.
     */
    fun loadImage(
        context: Context,
        uri: String,
        imageView: ImageView,
        width: Int,
        height: Int,
        requestListener: RequestListener<Drawable>
    ) {
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions().override(width, height))
                .listener(requestListener)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * thumbnail loads a scaled copy first and shows it until the full image is ready. For example,
     * 0.25f gives a quarter-size preview.
     */
    fun loadImageWithMultiplier(context: Context, uri: String, sizeMultiplier: Float, imageView: ImageView) {
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions())
                .thumbnail(sizeMultiplier)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * circleCrop clips the image to a circle. holderResource shows while loading, and errorResorce
     * replaces it if the load fails.
     */
    fun loadCircleImage(context: Context, uri: String, imageView: ImageView, holderResource: Int, errorResorce: Int) {
        try {
            Glide.with(context)
                .load(uri)
                .apply(getDefaultRequestOptions().circleCrop().placeholder(holderResource).error(errorResorce))
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadCircleImage(context: Context, uri: String, imageView: ImageView, holderResource: Int, errorResorce: Int, requestListener: RequestListener<Drawable>) {
        try {
            Glide.with(context)
                .load(uri)
                .apply(getDefaultRequestOptions().circleCrop().placeholder(holderResource).error(errorResorce))
                .listener(requestListener)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadCircleImage(context: Context, uri: String, imageView: ImageView, holderResource: Int) {
        try {
            Glide.with(context)
                .load(uri)
                .apply(getDefaultRequestOptions().circleCrop().placeholder(holderResource))
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadCircleImage(context: Context, uri: String, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(uri)
                .apply(getDefaultRequestOptions().circleCrop())
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bitmap goes to an anonymous target instead of the view, so Glide decodes it at 360 by
     * 360 rather than at the view's size. The result is then set on the view by hand.
     */
    fun loadMotionWatchImage(context: Context, uri: String, imageView: ImageView) {
        try {
            Glide.with(context).asBitmap().load(uri)
                .apply(getDefaultRequestOptions().circleCrop())
                .into(object : SimpleTarget<Bitmap>(360, 360) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * resId serves as both placeholder and error image, so the target holds the same drawable
     * while loading and after a failure.
     */
    fun loadProfileImage(context: Context, uri: Uri, resId: Int, simpleTarget: SimpleTarget<Drawable>) {
        try {
            Glide.with(context).load(uri)
                .apply(getDefaultRequestOptions().placeholder(resId).error(resId).circleCrop())
                .into(simpleTarget)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bitmap is decoded at 300 by 300 and handed to the caller's target, with no cropping
     * applied.
     */
    fun loadUploadProfileImage(context: Context, uri: Uri, simpleTarget: SimpleTarget<Bitmap>) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(getDefaultRequestOptions().override(300, 300))
                .into(simpleTarget)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun convertMotionWatchPhoto(context: Context, url: String, simpleTarget: SimpleTarget<Bitmap>) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getDefaultRequestOptions().circleCrop())
                .into(simpleTarget)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a plain file path into a file URI string before passing it to Glide.
     */
    fun loadFilePath(context: Context, filePath: String, imageView: ImageView) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(Uri.fromFile(File(filePath)).toString())
                .apply(getDefaultRequestOptions())
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The memory cache is skipped and disk caching is off, so every call fetches and decodes the
     * GIF again.
     */
    fun loadGif(context: Context, uri: String, imageView: ImageView) {
        try {
            Glide.with(context)
                .asGif()
                .load(uri)
                .apply(RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * color is used as a solid ColorDrawable placeholder while the GIF loads.
     */
    fun loadGif(context: Context, uri: String, imageView: ImageView, color: Int) {
        try {
            Glide.with(context)
                .asGif()
                .load(uri)
                .apply(RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(ColorDrawable(color))
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
