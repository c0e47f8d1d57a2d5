/*
 * Loads a sale's preview into this image view, or clears the image when there is none, so an empty
 * slot shows no earlier face.
 */
package com.nordador.watchmaker.renewal.feature.luckydraw

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.images.GlideImageUtil

/** One face of the roulette's line-up (activity_lucky_draw.xml): its preview, titled for accessibility. */
class LuckyDrawItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setItem(watchSell: WatchSellModel?) {
        contentDescription = watchSell?.title
        // A null sale, a sale without a watch or images, or an empty preview all end with the
        // image cleared.
        val preview = watchSell?.watch?.images?.preview
        if (preview.isNullOrEmpty()) setImageDrawable(null) else GlideImageUtil.loadImage(context, preview, this)
    }
}
