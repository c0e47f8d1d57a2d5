/*
 * Colors the first occurrence of a substring inside a TextView's text with a color resource and
 * leaves the rest unstyled.
 */
package com.nordador.mrtimemaker.android.utils

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextUtils {

    fun setTextViewColorPartial(activity: Activity, view: TextView, fulltext: String, subtext: String, color: Int) {
        val spannable = SpannableStringBuilder(fulltext)
        // The span covers the first match only; for "Step 10" and "10" it covers indexes 5 to 7.
        // If the substring is absent, indexOf gives -1 and setSpan throws.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, color)),
            fulltext.indexOf(subtext),
            fulltext.indexOf(subtext) + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.setText(spannable)
    }

}
