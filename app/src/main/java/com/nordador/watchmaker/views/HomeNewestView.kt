package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The body of the home's newest faces section (list_item_home_watch_newest), under its type filters. */
class HomeNewestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
