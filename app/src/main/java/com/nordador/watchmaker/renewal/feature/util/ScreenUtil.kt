package com.nordador.watchmaker.renewal.feature.util

import android.content.Context

/** The screen's width in pixels. */
fun Context.getScreenWidthPixels(): Int = resources.displayMetrics.widthPixels
