package com.nordador.watchmaker.views.premiumlabels

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R

/** A premium watch face across the full width (the first of a premium label list). */
class PremiumLabelWatch1RowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_premium_label_watch_1_row, this, true)
    }

    fun setView(activity: Activity, item: WatchSellModel) = bindWatchSell(this, item)
}
