/*
 * Sets a span but prints any exception, such as from out-of-range bounds, instead of throwing it.
 */
package com.nordador.watchlib.renewal.utils

import android.text.Spannable

fun Spannable.setSpanPreventException(what: Any?, start: Int, end: Int, flags: Int) {
    try {
        setSpan(what, start, end, flags)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("setSpanPreventExceptionOn")
fun setSpanPreventException(spannable: Spannable, what: Any?, start: Int, end: Int, flags: Int) =
    spannable.setSpanPreventException(what, start, end, flags)
