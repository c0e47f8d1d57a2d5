package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordador.watchmaker.databinding.ViewPopularWatchBinding

/** The big tile of a popular watch face list: the layout view_popular_watch (mock-up preview, names, profile). */
class PopularWatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewPopularWatchBinding = ViewPopularWatchBinding.inflate(LayoutInflater.from(context), this, true)
}
