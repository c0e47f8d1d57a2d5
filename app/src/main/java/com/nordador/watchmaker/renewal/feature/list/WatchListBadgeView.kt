package com.nordador.watchmaker.renewal.feature.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

/** The badge in the corner of a renewal list item (renewal_list_item.xml): hidden while it has no text. */
class WatchListBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setBadge(label: String?) {
        text = label
        visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setWatchModel(item: WatchModel) = setBadge(if (item.watchSell != null) "PREMIUM" else null)

    /** A sale's badge: SUBS for subscriber-only faces, FREE for a zero price when [showFree], else PREMIUM. */
    fun setWatchSellModel(item: WatchSellModel, showFree: Boolean) = setBadge(
        when {
            item.onlySubscription -> "SUBS"
            showFree && item.currentAmount == 0 -> "FREE"
            else -> "PREMIUM"
        }
    )
}
