/*
 * Holds one full-size image view that starts on the default picture; the three setProfileImage
 * overloads take a URL, a resource id or a Uri, and each shows the default for null, empty or 0.
 */
package com.nordador.watchmaker.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R

/** A round profile picture; the default picture stands in while none is given or it fails to load. */
class UserProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * adjustViewBounds keeps the picture's aspect ratio inside the frame.
     */
    private val imgProfile = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adjustViewBounds = true
        setImageResource(R.drawable.img_profile_default)
    }

    init {
        addView(imgProfile)
    }

    fun setProfileImage(url: String?) {
        // A null or empty URL skips loading; otherwise GlideImageUtil loads it round, with the
        // default drawable passed in both trailing arguments.
        if (!url.isNullOrEmpty()) {
            GlideImageUtil.loadCircleImage(
                imgProfile.context, url, imgProfile,
                R.drawable.img_profile_default, R.drawable.img_profile_default
            )
        } else {
            imgProfile.setImageResource(R.drawable.img_profile_default)
        }
    }

    /** A drawable resource; 0 puts back the default picture. */
    fun setProfileImage(resId: Int) {
        imgProfile.setImageResource(if (resId != 0) resId else R.drawable.img_profile_default)
    }

    fun setProfileImage(uri: Uri?) {
        if (uri == null) {
            // Reuses the resource overload with 0, which maps to the default picture.
            setProfileImage(0)
            return
        }
        // Unlike the URL path, the Uri is loaded with Glide directly, cropped to a circle, and a
        // failed load shows the default picture.
        Glide.with(imgProfile.context).load(uri)
            .apply(RequestOptions.circleCropTransform().error(R.drawable.img_profile_default))
            .into(imgProfile)
    }
}
