package com.nordador.watchlib.renewal.utils

import android.app.PendingIntent
import android.os.Build

/**
 * API 31 대응
 **/
fun Int.withMutable(): Int =
    if (Build.VERSION.SDK_INT >= 31) this or PendingIntent.FLAG_MUTABLE else this
