package com.nordador.watchmaker.renewal.feature.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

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
}
