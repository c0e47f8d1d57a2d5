/*
 * Compound view that inflates a badge layout into itself and lets callers change two images in it:
 * a sale marker that is shown or hidden, and a second badge chosen from a string. All three
 * constructors run the same init, so the layout exists before either setter is called.
 */
package com.nordador.watchmaker.labs.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.nordador.watchmaker.R

class LabsBadgeView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added, so the layout root becomes a child of
        // this view.
        val view = inflater.inflate(R.layout.view_labs_badge, this, false)

        addView(view)
    }

    fun setSaleBadge(isVisible: Boolean) {
        val view = findViewById<ImageView>(R.id.img_sale_badge)
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only "hot" and "new" pick an image; any other string, including an empty one, hides the
     * badge, e.g. "sale" sets GONE.
     */
    fun setBadge(badge: String) {
        val view = findViewById<ImageView>(R.id.img_badge)
        var visibility = View.VISIBLE

        when (badge) {
            TYPE_HOT -> view.setImageResource(R.drawable.ic_badge_hot)
            TYPE_NEW -> view.setImageResource(R.drawable.ic_badge_new)
            else -> visibility = View.GONE
        }
        view.visibility = visibility
    }

    companion object {
        const val TYPE_HOT = "hot"
        private const val TYPE_NEW = "new"
    }
}
