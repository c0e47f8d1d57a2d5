/*
 * Compound view for a premium watch face preview: each constructor inflates its layout into this
 * view, and setImageUrl loads a URL into the contained ImageView through GlideImageUtil.loadImage.
 */
package com.nordador.watchmaker.labs.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R

class LabsWatchPremiumView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_labs_watch_premium, this, false)

        addView(view)
    }

    /**
     * The ImageView is looked up on every call rather than kept in a field. It exists once init
     * has run in the constructor.
     */
    fun setImageUrl(url: String) {
        val imageView = findViewById<ImageView>(R.id.img_preview_premium)

        GlideImageUtil.loadImage(context, url, imageView)
    }
}
