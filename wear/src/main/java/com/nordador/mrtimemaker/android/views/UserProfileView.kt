/*
 * Builds a round avatar in code: a white circle fills the view, and a profile ImageView aligned to
 * all four of its edges is laid on top, starting with the default profile drawable. An optional
 * XML dimension pads the photo inward on every side. setProfileImage either loads a URL through
 * GlideImageUtil.loadCircleImage or restores the default drawable.
 */
package com.nordador.mrtimemaker.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.nordador.mrtimemaker.android.R
import com.nordador.watchlib.utils.images.GlideImageUtil

class UserProfileView : RelativeLayout {

    /**
     * Assigned in init, which every constructor calls before setAttr uses it.
     */
    private lateinit var imgProfile: ImageView


    constructor(context : Context) : super(context) {
        init(context)
    }

    constructor(context : Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        setAttr(context, attrs)
    }

    constructor(context : Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        setAttr(context, attrs)
    }

    private fun init(context: Context) {
        val imgBg = ImageView(context)
        // A generated id is needed so the profile image's alignment rules can refer to the
        // background.
        imgBg.id = View.generateViewId()
        imgBg.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        imgBg.setImageResource(R.drawable.circle_white)
        // Added first, so it is drawn beneath the profile image.
        addView(imgBg)

        // Profile image is laid over the white circle background
        val imgProfile = ImageView(context)
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        lp.addRule(RelativeLayout.ALIGN_START, imgBg.id)
        lp.addRule(RelativeLayout.ALIGN_END, imgBg.id)
        lp.addRule(RelativeLayout.ALIGN_TOP, imgBg.id)
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, imgBg.id)

        imgProfile.layoutParams = lp
        imgProfile.adjustViewBounds = true
        imgProfile.setImageResource(R.drawable.default_profile)
        this.imgProfile = imgProfile
        addView(imgProfile)
    }

    private fun setAttr(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserProfileView)

        // Styleable index 0 in pixels, applied to all four sides; the default of 0 lets the photo
        // fill the circle, and a larger value leaves the white background showing around it.
        val padding = a.getDimensionPixelSize(0, 0)

        imgProfile.setPadding(padding, padding, padding, padding)

        a.recycle()
    }


    fun setProfileImage(url: String) {
        // An empty URL skips loading and puts back the default drawable. Otherwise the default
        // drawable is passed for both drawable arguments.
        if (url.isNotEmpty()) {
            GlideImageUtil.loadCircleImage(
                imgProfile.context, url,
                imgProfile,
                R.drawable.default_profile,
                R.drawable.default_profile
            )
        } else {
            imgProfile.setImageResource(R.drawable.default_profile)
        }
    }

}
