/*
 * Builds the dialog from its layout at construction and clears the window background so only the
 * layout's own drawing shows; both message setters end by writing the txt_progress view.
 */
package com.nordador.watchmaker.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.annotation.StringRes
import com.nordador.watchmaker.R

/** The screens' "please wait" dialog: an animation with a message under it (layout dialog_lottie_progress). */
class LottieProgressBar(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_lottie_progress)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setProgressMessage(@StringRes resId: Int) {
        setProgressMessage(context.getString(resId))
    }

    fun setProgressMessage(message: String) {
        // The view is looked up on each call, which works any time after init because
        // setContentView has already run.
        findViewById<TextView>(R.id.txt_progress).text = message
    }
}
