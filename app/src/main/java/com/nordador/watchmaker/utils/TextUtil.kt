/*
 * setFontText finds the first match of the target and covers it with a FontSpan. FontSpan sets the
 * paint's typeface both when text is drawn and when it is measured, so line widths follow the new
 * font.
 */
package com.nordador.watchmaker.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Text styling helpers. */
object TextUtil {

    /** Sets [font] on the first occurrence of [target] in [text]; the rest keeps its style. */
    @JvmStatic
    fun setFontText(text: CharSequence, target: String, font: Typeface): SpannableStringBuilder {
        // A SpannableStringBuilder that is passed in is changed in place and returned. Other text
        // is copied with its spans.
        val builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        val start = builder.indexOf(target)
        // indexOf("") returns 0, so without this check an empty target would add a zero-length
        // span. For example, "Hello World" with "World" spans 6 to 11.
        if (target.isNotEmpty() && start >= 0) {
            builder.setSpan(FontSpan(font), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private class FontSpan(private val font: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) = apply(tp)
        override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)
        private fun apply(paint: Paint) {
            paint.typeface = font
        }
    }
}
