/*
 * Keeps one dot's centre and a score; a size change or each touch-down moves the dot to a random
 * spot, and drawing shows the score near the top with the dot drawn over it.
 */
package com.nordador.watchmaker.views.games

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.random.Random

/**
 * The hidden game behind a watch preview: a dot jumps to a new place each time it is tapped,
 * and every hit counts; a miss resets the count.
 */
class GameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 24f * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private val radius = 24f * resources.displayMetrics.density
    /**
     * -1 marks "not placed yet"; onDraw skips the dot until moveDot has set a position.
     */
    private var dotX = -1f
    private var dotY = -1f
    var score = 0
        private set

    private fun moveDot() {
        // A view no wider or taller than the dot's diameter leaves the dot where it was, so it can
        // stay unplaced at -1.
        if (width <= 2 * radius || height <= 2 * radius) return
        // The centre stays at least one radius from each edge: width 300 px and radius 48 put x
        // between 48 and 252.
        dotX = radius + Random.nextFloat() * (width - 2 * radius)
        dotY = radius + Random.nextFloat() * (height - 2 * radius)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        moveDot()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touch-down scores; other actions are still consumed so the gesture stays with this
        // view.
        if (event.action != MotionEvent.ACTION_DOWN) return true
        val dx = event.x - dotX
        val dy = event.y - dotY
        // A hit is a touch within one radius of the centre, compared squared to avoid a square
        // root.
        score = if (dx * dx + dy * dy <= radius * radius) score + 1 else 0
        moveDot()
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The baseline sits two text sizes below the top, horizontally centred by the paint's
        // CENTER alignment.
        canvas.drawText(score.toString(), width / 2f, textPaint.textSize * 2, textPaint)
        if (dotX >= 0) canvas.drawCircle(dotX, dotY, radius, dotPaint)
    }
}
