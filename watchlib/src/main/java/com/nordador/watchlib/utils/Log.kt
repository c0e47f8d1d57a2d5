package com.nordador.watchlib.utils

import android.util.Log

private const val TAG = "watchlib"

/** A debug line in the log. */
fun log(message: String) {
    Log.d(TAG, message)
}
