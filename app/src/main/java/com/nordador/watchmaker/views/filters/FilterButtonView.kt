/*
 * Inflates view_filter_button and keeps its icon, circle, label and bar views. Each setter changes
 * one part only, so a selected or unselected look comes from calling the flag-taking setters
 * together with the same flag.
 */
package com.nordador.watchmaker.views.filters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordador.watchmaker.R

/** One round filter button: an icon or a colour, an optional label and a bar marking the choice. */
class FilterButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imgFilter: ImageView
    private val layoutFilterItem: LinearLayout
    private val txtFilterName: TextView
    private val viewColorBar: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_button, this, true)
        imgFilter = findViewById(R.id.img_filter)
        layoutFilterItem = findViewById(R.id.layout_filter_item)
        txtFilterName = findViewById(R.id.txt_filter_name)
        viewColorBar = findViewById(R.id.view_color_bar)
    }

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /**
     * A new oval drawable is built on each call, so buttons do not share one background object.
     */
    private fun circle(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }

    /** -1: no icon (a colour button). */
    fun setFilterButtonImage(resId: Int) {
        // -1 clears the icon instead of being passed as a resource id; any other value goes to
        // setImageResource as given.
        if (resId == -1) imgFilter.setImageDrawable(null) else imgFilter.setImageResource(resId)
    }

    fun setFilterButtonBackgroundColor(color: Int) {
        // Takes a colour value, not a colour resource id, unlike setFilterButtonBackgroundResource
        // below.
        layoutFilterItem.background = circle(color)
    }

    fun setFilterButtonBackgroundResource(isSelected: Boolean) {
        // Selected fills the circle with colorPrimary, otherwise greyscale_grey_100.
        layoutFilterItem.background = circle(color(if (isSelected) R.color.colorPrimary else R.color.greyscale_grey_100))
    }

    fun setFilterButtonImageTint(isSelected: Boolean) {
        // The tint applies to the icon only: white over the primary fill when selected, grey_500
        // otherwise.
        imgFilter.imageTintList = ColorStateList.valueOf(color(if (isSelected) R.color.common_white else R.color.greyscale_grey_500))
    }

    fun setSize(size: Int) {
        // Reuses the existing layout params so their other fields stay, and assigns them back so
        // the new size is laid out; size is in pixels, giving a square circle.
        layoutFilterItem.layoutParams = layoutFilterItem.layoutParams.apply {
            width = size
            height = size
        }
    }

    fun setText(text: String) {
        // An empty label is GONE so it takes no space; any other text makes it visible.
        txtFilterName.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        txtFilterName.text = text
    }

    fun setTextColor(isSelected: Boolean) {
        txtFilterName.setTextColor(color(if (isSelected) R.color.greyscale_grey_900 else R.color.greyscale_grey_500))
    }

    fun setColorBar(isSelected: Boolean) {
        // INVISIBLE when unselected keeps the bar's space, so buttons keep the same height either
        // way; goneColorBar removes that space altogether.
        viewColorBar.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    fun goneColorBar() {
        viewColorBar.visibility = View.GONE
    }
}
