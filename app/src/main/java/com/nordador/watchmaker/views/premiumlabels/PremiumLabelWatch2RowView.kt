package com.nordador.watchmaker.views.premiumlabels

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.MockUpPreviewView
import java.text.NumberFormat

/** A premium (sold) watch face in a two-column list: mock-up preview, name, price and badge. */
class PremiumLabelWatch2RowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_premium_label_watch_2_row, this, true)
    }

    fun setView(activity: Activity, item: WatchSellModel) = bindWatchSell(this, item)
}

/** Fills the views the one- and two-column rows share (same ids in both layouts). */
internal fun bindWatchSell(view: View, item: WatchSellModel) {
    val context = view.context
    item.watch?.let { watch ->
        view.findViewById<MockUpPreviewView>(R.id.img_watch)
            .setView(watch.device.modelName ?: "", watch.device.modelVariation ?: "", false, watch.images.preview)
    }
    view.findViewById<TextView>(R.id.txt_watch_name).text = item.title

    // The badge says what kind of sale it is, the same order the detail screen uses;
    // a discount shows the struck-through original price instead.
    val badge = view.findViewById<TextView>(R.id.txt_badge)
    val badgeText = when {
        item.isLimited -> context.getString(R.string.badge_limited)
        item.onlySubscription -> context.getString(R.string.badge_vip_only)
        item.onlyEvent -> context.getString(R.string.badge_event)
        item.isPurchased -> context.getString(R.string.badge_purchased)
        item.originalAmount <= 0 && item.currentAmount <= 0 -> context.getString(R.string.badge_free)
        else -> null
    }
    view.findViewById<View>(R.id.layout_badge).visibility = if (badgeText != null) View.VISIBLE else View.GONE
    badge.text = badgeText

    val originalPoint = view.findViewById<TextView>(R.id.txt_original_point)
    if (item.originalAmount > item.currentAmount) {
        originalPoint.visibility = View.VISIBLE
        originalPoint.paintFlags = originalPoint.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originalPoint.text = NumberFormat.getInstance().format(item.originalAmount)
    } else {
        originalPoint.visibility = View.GONE
    }
    view.findViewById<View>(R.id.ic_point).visibility = if (item.currentAmount > 0) View.VISIBLE else View.GONE
}
