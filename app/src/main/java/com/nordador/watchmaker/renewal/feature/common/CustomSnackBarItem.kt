/*
 * Holds the options that showSnackBar reads; its callbacks take Nothing?, so they can only be
 * invoked with null.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.google.android.material.snackbar.Snackbar

data class CustomSnackBarItem (
    var content:CharSequence? = null,
    var btnText:CharSequence? = null,
    var btnOnClick: ((Nothing?)->Unit)? = null,
    var onDismiss: ((Nothing?)->Unit)? = null,
    var duration:Int? = Snackbar.LENGTH_SHORT,
    var animationMode: Int? = Snackbar.ANIMATION_MODE_FADE
)
