/*
 * Sizes itself from the number of colours and draws the dots left to right; setting colors asks
 * for a new measure as well as a redraw, since the width depends on the count.
 */
package com.nordador.watchmaker.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of dots, one per colour variation of a face on sale, in that colour. */
class ColorVariationsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var colors: List<Int> = emptyList()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = resources.displayMetrics.density * DOT_DP
        // Dots are one diameter apart, so n dots take 2n-1 diameters: 3 dots at density 2 (16 px
        // each) give 80 px plus padding; no colours give just the padding.
        val width = (colors.size * dot * 2 - dot).coerceAtLeast(0f).toInt() + paddingLeft + paddingRight
        val height = dot.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dot = resources.displayMetrics.density * DOT_DP
        val cy = paddingTop + dot / 2
        colors.forEachIndexed { index, color ->
            paint.color = color
            // Each centre is half a dot in from the left padding plus two diameters per index;
            // drawing starts at the left padding whatever width the layout gave.
            canvas.drawCircle(paddingLeft + dot / 2 + index * dot * 2, cy, dot / 2, paint)
        }
    }

    companion object {
        private const val DOT_DP = 8f
    }
}
