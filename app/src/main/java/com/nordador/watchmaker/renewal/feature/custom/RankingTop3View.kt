/*
 * A FrameLayout that inflates the linear podium card into itself and exposes its binding so
 * callers fill the views; @JvmOverloads lets layout inflation use the two-argument constructor.
 */
package com.nordador.watchmaker.renewal.feature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordador.watchmaker.databinding.ViewRankingTop3LinearBinding

/** One of the three podium cards of layout_ranking_top_3.xml (view_ranking_top_3_linear.xml). */
class RankingTop3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewRankingTop3LinearBinding.inflate(LayoutInflater.from(context), this, true)
}
