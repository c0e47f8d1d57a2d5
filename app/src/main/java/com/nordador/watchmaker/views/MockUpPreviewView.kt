package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R

/**
 * A watch face preview inside a mock-up of the watch. The model name and variation name the
 * device; the generic mock-up frames every device, as no per-device mock-up is bundled.
 */
class MockUpPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imgMockUp = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adjustViewBounds = true
    }
    private val imgPreview = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        adjustViewBounds = true
    }

    var modelName: String = ""
        private set
    var modelVariation: String = ""
        private set

    init {
        addView(imgPreview)
        addView(imgMockUp)
        initDefault()
    }

    /** The empty state: the generic mock-up with no face in it. */
    fun initDefault() {
        modelName = ""
        modelVariation = ""
        imgMockUp.setImageResource(R.drawable.mockup_default)
        imgPreview.setImageDrawable(null)
    }

    fun setView(
        modelName: String = "",
        modelVariation: String = "",
        isTutorial: Boolean = false,
        watchPreview: String? = null
    ) {
        this.modelName = modelName
        this.modelVariation = modelVariation
        imgMockUp.setImageResource(R.drawable.mockup_default)
        if (isTutorial || watchPreview.isNullOrEmpty()) {
            imgPreview.setImageDrawable(null)
        } else {
            GlideImageUtil.loadCircleImage(context, watchPreview, imgPreview)
        }
    }

    /** The tutorial shows the chosen device without a face. */
    fun setTutorialView(modelName: String, modelVariation: String) =
        setView(modelName, modelVariation, true, null)
}
