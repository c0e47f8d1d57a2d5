/*
 * Gives a view's background a vertical linear gradient with rounded corners. The general overload
 * takes matching color and position arrays. The shader is created lazily by a ShaderFactory
 * whenever the drawable is resized. The no-argument-colors overload supplies a fixed ramp in which
 * one RGB color goes from fully transparent at the top to opaque at the bottom.
 */
package com.nordador.watchmaker.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import com.nordador.watchlib.utils.systems.SystemUtil

object GradientUtils {

    fun setGradientInView(v: View, colors: IntArray, positions: FloatArray) {
        // The 8dp corner radius is converted to pixels for the view's density.
        val radius = SystemUtil.getPixelByDP(v.context, 8F).toFloat()
        val shape = PaintDrawable()
        shape.shape = RectShape()
        shape.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // The gradient runs from y 0 to the view's current height with x fixed, so it is
                // vertical. The resize width and height arguments are not used, and CLAMP holds
                // the end colors past the ends.
                return LinearGradient(
                        0F,
                        0F,
                        0F,
                        v.height.toFloat(),
                        colors,
                        positions,
                        Shader.TileMode.CLAMP
                )
            }
        }
        // Eight values give the x and y radii for each of the four corners, all equal here.
        shape.setCornerRadii(floatArrayOf(radius, radius,radius, radius, radius, radius, radius, radius))

        val drawables = arrayOf<Drawable>(shape)
        // The shape is set as the only layer of a LayerDrawable.
        v.background = LayerDrawable(drawables)
    }

    fun setGradientInView(v: View) {
        // All seven colors share one RGB value, and only the leading alpha byte rises from 00 to
        // ff.
        val colors = intArrayOf(
                Color.parseColor("#00E9EAEC"),
                Color.parseColor("#1eE9EAEC"),
                Color.parseColor("#40E9EAEC"),
                Color.parseColor("#80E9EAEC"),
                Color.parseColor("#c0E9EAEC"),
                Color.parseColor("#e1E9EAEC"),
                Color.parseColor("#ffE9EAEC")
        )
        // The seven positions pair one to one with the seven colors, since LinearGradient needs
        // arrays of equal length.
        setGradientInView(
                v,
                colors,
                floatArrayOf(
                        0.0f,
                        0.3f,
                        0.5f,
                        0.7f,
                        0.9f,
                        0.96f,
                        1.0f
                )
        )
    }
}
