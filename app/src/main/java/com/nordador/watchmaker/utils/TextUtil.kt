package com.nordador.watchmaker.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Text styling helpers of the event screens. */
object TextUtil {

    /** [text] with the first occurrence of [target] set in [font]; the text is returned unchanged when it lacks [target]. */
    fun setFontText(text: CharSequence, target: String, font: Typeface): SpannableStringBuilder {
        val builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        val start = builder.indexOf(target)
        if (start < 0 || target.isEmpty()) return builder
        builder.setSpan(FontSpan(font), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
/** Text styling helpers. */
object TextUtil {

    /** Sets [font] on the first occurrence of [target] in [text]; the rest keeps its style. */
    @JvmStatic
    fun setFontText(text: CharSequence, target: String, font: Typeface): SpannableStringBuilder {
        val builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        val start = builder.indexOf(target)
        if (target.isNotEmpty() && start >= 0) {
            builder.setSpan(FontSpan(font), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private class FontSpan(private val font: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = font
        }

        override fun updateMeasureState(paint: TextPaint) {
        override fun updateDrawState(tp: TextPaint) = apply(tp)
        override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)
        private fun apply(paint: Paint) {
            paint.typeface = font
        }
    }
}
