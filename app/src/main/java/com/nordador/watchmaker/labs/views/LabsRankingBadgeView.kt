/*
 * Compound view that shows a rank number over a badge image. setRanking sets the image and the
 * text style together. Ranks 1 to 3 get their own badge and black text, and any other rank gets
 * badge_4 and white text. Hiding the badge keeps its space in the layout and draws the number
 * larger, in black.
 */
package com.nordador.watchmaker.labs.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.nordador.watchmaker.R

class LabsRankingBadgeView : LinearLayout {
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
        val view = inflater.inflate(R.layout.view_labs_rank_badge, this, false)

        addView(view)
    }

    /**
     * The rank is shown as text as it is, so 0 or negative values still appear; only 1, 2 and 3
     * change the image. Example: ranking 5 gives badge_4, 16sp and white text.
     */
    fun setRanking(ranking: Int, isBadgeHide: Boolean = false) {
        val imgView = findViewById<ImageView>(R.id.img_ranking_badge)
        var badge = R.drawable.badge_4

        if (isBadgeHide) {
            imgView.setImageResource(R.drawable.badge_4)
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            imgView.visibility = View.INVISIBLE
        } else {

            imgView.visibility = View.VISIBLE

            if (ranking == 1)
                badge = R.drawable.badge_1
            else if (ranking == 2)
                badge = R.drawable.badge_2
            else if (ranking == 3)
                badge = R.drawable.badge_3

            imgView.setImageResource(badge)
        }

        val txtView = findViewById<TextView>(R.id.txt_ranking_badge)

        if (isBadgeHide) {
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            txtView.setTextColor(Color.BLACK)
        } else {

            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Black matches the three top-rank badges and white matches badge_4, in step with the
            // image chosen above.
            val color = if ((ranking == 1 || ranking == 2 || ranking == 3)) Color.BLACK else Color.WHITE
            txtView.setTextColor(color)
        }

        txtView.text = ranking.toString()

    }
}
