/*
 * Shows a Material Snackbar whose look comes from an inflated custom layout with message text and
 * an optional action button, all set from a CustomSnackBarItem. The snackbar's own background is
 * made transparent, so only the custom layout is seen. The button click and the dismiss callback
 * call the item's lambdas with a null argument.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.nordador.watchmaker.databinding.CustomSnackbarLayoutBinding
import com.google.android.material.snackbar.Snackbar

object CustomMessage {
    fun showSnackBar(context: Context, view: View, snackBarItem: CustomSnackBarItem) {
        val snackbarBinding = CustomSnackbarLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        // The text is empty because the custom layout carries the message. A null duration falls
        // back to LENGTH_SHORT.
        val snackbar = Snackbar.make(view, "", snackBarItem.duration ?: Snackbar.LENGTH_SHORT)

        // A null animationMode falls back to slide, even though the item's own default is fade.
        snackbar.animationMode = snackBarItem.animationMode ?: Snackbar.ANIMATION_MODE_SLIDE
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        (snackbar.view as Snackbar.SnackbarLayout).addView(snackbarBinding.root, 0)
        snackbarBinding.txtContent.text = snackBarItem.content
        // When btnText is null or empty, the button is hidden and no click listener is set.
        if (snackBarItem.btnText.isNullOrEmpty()) {
            snackbarBinding.txtButton.visibility = View.GONE
        } else {
            snackbarBinding.txtButton.visibility = View.VISIBLE
            snackbarBinding.txtButton.text = snackBarItem.btnText
            snackbarBinding.txtButton.setOnClickListener {
                // The item's callback runs first, and the dismiss that follows also fires
                // onDismiss below.
                snackBarItem.btnOnClick?.invoke(null)
                snackbar.dismiss()
            }
        }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // This runs for every way the snackbar is dismissed, including timeout, swipe and
                // the button.
                snackBarItem.onDismiss?.invoke(null)
                super.onDismissed(transientBottomBar, event)
            }
        })
        snackbar.show()

    }
}
