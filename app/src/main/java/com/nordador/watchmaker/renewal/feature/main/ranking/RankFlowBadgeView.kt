package com.nordador.watchmaker.renewal.feature.main.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordador.watchmaker.databinding.ViewUpDownBadgeBinding

/**
 * The rank movement beside a ranking row: up to three up arrows when the watch climbed by gap
 * places, up to three down arrows when it fell, none when it stayed (gap 0, also used for new
 * entries).
 */
class RankFlowBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewUpDownBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRankingChange(ranking: Int, gap: Int) {
        val ups = listOf(binding.ivRankFlowUpA, binding.ivRankFlowUpB, binding.ivRankFlowUpC)
        val downs = listOf(binding.ivRankFlowDownA, binding.ivRankFlowDownB, binding.ivRankFlowDownC)
        val count = minOf(Math.abs(gap), ups.size)
        ups.forEachIndexed { i, v -> v.visibility = if (gap > 0 && i < count) View.VISIBLE else View.GONE }
        downs.forEachIndexed { i, v -> v.visibility = if (gap < 0 && i < count) View.VISIBLE else View.GONE }
        contentDescription = "$ranking ($gap)"
    }
}
