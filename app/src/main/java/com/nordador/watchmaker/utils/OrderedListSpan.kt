package com.nordador.watchmaker.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/** One item of a numbered list: the paragraph is indented by [leadWidth] px and [marker] (e.g. "1.") is drawn in the margin of its first line. */
class OrderedListSpan(private val leadWidth: Int, private val marker: String) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = leadWidth

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val left = if (dir > 0) x.toFloat() else x - p.measureText(marker)
        c.drawText(marker, left, baseline.toFloat(), p)
    }
}
