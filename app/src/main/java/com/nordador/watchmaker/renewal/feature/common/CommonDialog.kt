/*
 * Builds and shows Material alert dialogs from inflated layouts, mostly configured by a
 * CommonDialogItem that supplies texts, gravities, visibility flags, callbacks and an optional
 * banner ad. Each function inflates its own layout, fills or hides views, hands the view to a
 * MaterialAlertDialogBuilder and creates the dialog. Only then does it attach click listeners,
 * because they capture the created dialog to dismiss it, and finally it shows the dialog.
 * showBasicDialog and showAdDialog move an existing AdView into the dialog's ad frame the same
 * way. showErrorDialog takes no item and uses fixed strings.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.nordador.watchmaker.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CommonDialog {
    /**
     * Shows the general-purpose dialog with an optional image, title, message, buttons, close
     * icon, banner ad and auto-close timer. Views whose data is null or empty are set to GONE
     * rather than left blank.
     */
    fun showBasicDialog(
        activity: Activity,
        dialogItem: CommonDialogItem
    ) {
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        // Passing the content root as parent with attachToRoot false lets the layout's root params
        // resolve without attaching the view; the dialog adds it later through setView.
        val dialogItemView = activity.layoutInflater.inflate(
            R.layout.dialog_basic,
            activity.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup,
            false
        )

        // Glide loads the URL into image_view asynchronously; when the URL is null nothing is
        // loaded and the view is hidden further down.
        dialogItem.imageUrl?.let {
            Glide.with(activity)
                .load(it)
                .into(dialogItemView.findViewById<ImageView>(R.id.image_view))
        }

        // Title and message
        dialogItemView.findViewById<TextView>(R.id.txt_title).apply {
            text = dialogItem.title
            // Gravity is overridden only when the item supplies one, otherwise the layout's
            // gravity stays.
            dialogItem.titleGravity?.let {
                gravity = it
            }
        }
        dialogItemView.findViewById<TextView>(R.id.txt_message).apply {
            text = dialogItem.message
            dialogItem.messageGravity?.let {
                gravity = it
            }
        }

        // Positive button
        val positiveBtn = dialogItemView.findViewById<TextView>(R.id.btn_positive).apply {
            // Only null falls back to the platform "OK" string; an empty string is kept as the
            // label.
            text = if (dialogItem.positiveButtonText == null)
                activity.getString(android.R.string.ok) else dialogItem.positiveButtonText
        }

        // Negative button
        val negativeBtn = dialogItemView.findViewById<TextView>(R.id.btn_negative).apply {
            text = dialogItem.negativeButtonText
        }

        // Close icon
        val closeBtn = dialogItemView.findViewById<AppCompatImageView>(R.id.iv_close)

        //Layout button
        dialogItemView.findViewById<ConstraintLayout>(R.id.layout_button).apply {
            // This flag shows or hides the whole button row, independently of the per-button
            // checks below.
            visibility = if (dialogItem.isShowLayoutBtn) View.VISIBLE else View.GONE
        }

        if(dialogItem.imageUrl.isNullOrEmpty()){
            dialogItemView.findViewById<AppCompatImageView>(R.id.image_view).visibility = View.GONE
        }

        // A null or empty title hides the layout_price container, not just the title text view.
        if (dialogItem.title.isNullOrEmpty()) {
            dialogItemView.findViewById<ConstraintLayout>(R.id.layout_price).visibility = View.GONE
        }

        if(dialogItem.message.isNullOrEmpty()){
            dialogItemView.findViewById<ConstraintLayout>(R.id.layout_message).visibility = View.GONE
        }

        // With no negative text the button is removed, leaving a single positive action.
        if (dialogItem.negativeButtonText.isNullOrEmpty()) {
            negativeBtn.visibility = View.GONE
        }


        // Set your banner ad view
        val adContainer = dialogItemView.findViewById<FrameLayout>(R.id.ad_frame)
        // An AdView can have only one parent, so it is first detached from wherever it was last
        // shown before being added here.
        val adView = dialogItem.adView
        if (adView != null) {
            // The frame is cleared so a previously added ad does not stack with the new one.
            if (adContainer.childCount > 0) adContainer.removeAllViews()
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            // The ad is added only when isRemoveAds is exactly false; the detach above still
            // happens otherwise, so the ad also leaves its previous host.
            if(dialogItem.isRemoveAds == false){
                adContainer.addView(adView)
            }
        }

        // Set view and isCancelable
        builder.setView(dialogItemView)
            .setCancelable(dialogItem.isCancelable)

        // The dialog must exist before the listeners below, since each one dismisses this
        // instance.
        val dialog = builder.create()

        // Button listeners
        positiveBtn.setOnClickListener {
            // Callbacks are invoked with null here; only the input dialog passes a text value.
            dialogItem.positiveButtonOnClick?.invoke(null)
            dialog.dismiss()
        }
        negativeBtn.setOnClickListener {
            dialogItem.negativeButtonOnClick?.invoke(null)
            dialog.dismiss()
        }
        // Runs on back press or outside touch when cancelable; dismissing through the buttons does
        // not trigger it.
        dialog.setOnCancelListener {
            dialogItem.onCancelable?.invoke(null)
        }

        // The close icon dismisses without calling any item callback.
        if (dialogItem.isShowCloseBtn) {
            closeBtn?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    dialog.dismiss()
                }
            }
        } else {
            closeBtn?.visibility = View.GONE
        }

        // Show dialog
        dialog.show()

        // After the delay, behaves as if the positive button was tapped: runs its callback, then
        // dismisses.
        dialogItem.isAutoCloseTime?.let { autoCloseTime ->
            val autoCloseJob = CoroutineScope(Dispatchers.Main).launch {
                // delay suspends on the main dispatcher without blocking the UI thread.
                delay(autoCloseTime)
                // Exceptions from the callback or dismiss are printed instead of propagating out
                // of the coroutine.
                try {
                    dialogItem.positiveButtonOnClick?.invoke(null)
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Any dismissal, including a button tap, cancels the pending job, so the positive
            // callback cannot fire a second time after the dialog is gone.
            dialog.setOnDismissListener { autoCloseJob.cancel() }
        }

    }

    /**
     * Shows a dialog with a single text field prefilled from the item and hands the entered text
     * to the positive callback.
     */
    fun showBasicInputDialog(
        activity: Activity,
        dialogItem: CommonDialogItem
    ) {
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        val dialogItemView = activity.layoutInflater.inflate(
            R.layout.dialog_basic_input,
            activity.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup,
            false
        )

        // Title
        dialogItemView.findViewById<AppCompatTextView>(R.id.title).apply {
            text = dialogItem.title
        }

        // Edittext
        val editText: EditText? = dialogItemView.findViewById<EditText>(R.id.edit_text_0)?.apply {
            hint = dialogItem.hintForInput
            setText(dialogItem.textForInput)
        }

        // OK button
        val okBtn = dialogItemView.findViewById<AppCompatTextView>(R.id.btn_ok).apply {
            text = dialogItem.positiveButtonText
        }

        // Cancel button
        val cancelBtn = dialogItemView.findViewById<AppCompatTextView>(R.id.btn_cancel).apply {
            text = dialogItem.negativeButtonText
        }

        // Set view
        builder.setView(dialogItemView)
            .setMessage(dialogItem.message)
            .setCancelable(dialogItem.isCancelable)

        val dialog = builder.create()

        // Button listeners
        okBtn.setOnClickListener {
            // The field's current text is converted to a String at tap time and passed to the
            // callback.
            dialogItem.positiveButtonOnClick?.invoke(editText?.text.toString())
            dialog.dismiss()
        }
        // No cancel listener is set here, so back press or outside touch closes the dialog without
        // calling either callback.
        cancelBtn.setOnClickListener {
            dialogItem.negativeButtonOnClick?.invoke(null)
            dialog.dismiss()
        }

        // Show dialog
        dialog.show()
    }

    /**
     * Shows a full-image dialog with an image button that runs a callback and a close button that
     * only dismisses.
     */
    fun showImageDialog(
        activity: Activity,
        dialogItem: CommonDialogItem
    ) {
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        val dialogItemView = activity.layoutInflater.inflate(
            R.layout.dialog_basic_full_image,
            activity.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup,
            false
        )

        // Full image and button
        val fullImage = dialogItemView.findViewById<AppCompatImageView>(R.id.iv_full_image)
        val fullImageBtn = dialogItemView.findViewById<AppCompatImageView>(R.id.btn_positive)
        val closeBtn = dialogItemView.findViewById<AppCompatTextView>(R.id.btn_close)

        // Set view and isCancelable
        builder.setView(dialogItemView)
            .setCancelable(dialogItem.isCancelable)

        val dialog = builder.create()
        // A transparent window background removes the default dialog surface, so only the layout's
        // own image area is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Full image and button resource
        dialogItem.apply {
            // Drawable resources replace the layout's images only when the item provides them.
            fullImageResource?.let {
                fullImage?.setImageResource(it)
            }
            fullImageBtnResource?.let {
                fullImageBtn?.setImageResource(it)
            }
        }

        // Button listeners
        fullImageBtn?.setOnClickListener {
            dialogItem.fullImageBtnOnClick?.invoke(null)
            dialog.dismiss()
        }
        closeBtn?.apply {
            // The close button is forced visible whatever the layout declares.
            visibility = View.VISIBLE
            setOnClickListener {
                dialog.dismiss()
            }
        }

        // Show dialog
        dialog.show()
    }

    /**
     * Shows a fixed error message with one confirm button, reusing the basic layout.
     */
    fun showErrorDialog(
        activity: Activity
    ) {
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        val dialogItemView = activity.layoutInflater.inflate(
            R.layout.dialog_basic,
            activity.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup,
            false
        )

        // Message
        dialogItemView.findViewById<TextView>(R.id.txt_message).apply {
            text = activity.getString(R.string.common_error_dialog_message)
        }

        // Positive button
        val positiveBtn = dialogItemView.findViewById<TextView>(R.id.btn_positive).apply {
            text = activity.getString(R.string.term_confirm)
        }

        // Title
        dialogItemView.findViewById<ConstraintLayout>(R.id.layout_price).apply {
            // The title container and negative button are hidden, so only the message and confirm
            // button remain.
            visibility = View.GONE
        }
        // Negative button
        dialogItemView.findViewById<TextView>(R.id.btn_negative).apply {
            visibility = View.GONE
        }

        // Set view
        builder.setView(dialogItemView)

        val dialog = builder.create()

        // Button listeners
        positiveBtn.setOnClickListener {
            // Confirm only dismisses; there is no caller callback.
            dialog.dismiss()
        }

        // Show dialog
        dialog.show()
    }

    /**
     * Variant of the basic dialog on the exit-ad layout; the ad view and removal flag come from
     * parameters rather than from the item, and it has no image, message, close icon or
     * auto-close.
     */
    fun showAdDialog(
        activity: Activity,
        adView: AdView?,
        isRemovedAds: Boolean,
        dialogItem: CommonDialogItem
    ) {
        val builder = MaterialAlertDialogBuilder(activity, R.style.CommonMaterialAlertDialog)
        val dialogItemView = activity.layoutInflater.inflate(
            R.layout.dialog_banner_ad_exit_app,
            activity.findViewById<ViewGroup>(android.R.id.content).rootView as ViewGroup,
            false
        )

        // Set your banner ad view
        val adContainer = dialogItemView.findViewById<FrameLayout>(R.id.ad_frame)
        if (adView != null) {
            if (adContainer.childCount > 0) adContainer.removeAllViews()
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            // The ad is shown only when ads are not removed, but it is detached from its old
            // parent either way.
            if (!isRemovedAds) {
                adContainer.addView(adView)
            }
        }

        // Title
        dialogItemView.findViewById<TextView>(R.id.txt_title).apply {
            text = dialogItem.title
            dialogItem.titleGravity?.let {
                gravity = it
            }
        }

        // Positive button
        val positiveBtn = dialogItemView.findViewById<TextView>(R.id.btn_positive).apply {
            // As in showBasicDialog, only a null text falls back to the platform "OK" string.
            text = if (dialogItem.positiveButtonText == null)
                activity.getString(android.R.string.ok) else dialogItem.positiveButtonText
        }

        // Negative button
        val negativeBtn = dialogItemView.findViewById<TextView>(R.id.btn_negative).apply {
            text = dialogItem.negativeButtonText
        }

        //Layout button
        dialogItemView.findViewById<ConstraintLayout>(R.id.layout_button).apply {
            visibility = if (dialogItem.isShowLayoutBtn) View.VISIBLE else View.GONE
        }

        if (dialogItem.title.isNullOrEmpty()) {
            dialogItemView.findViewById<ConstraintLayout>(R.id.layout_price).visibility = View.GONE
        }

        if (dialogItem.negativeButtonText.isNullOrEmpty()) {
            negativeBtn?.visibility = View.GONE
        }

        // Set view and isCancelable
        builder.setView(dialogItemView)
            .setCancelable(dialogItem.isCancelable)

        val dialog = builder.create()

        // Button listeners
        positiveBtn?.setOnClickListener {
            dialogItem.positiveButtonOnClick?.invoke(null)
            dialog.dismiss()
        }
        negativeBtn?.setOnClickListener {
            dialogItem.negativeButtonOnClick?.invoke(null)
            dialog.dismiss()
        }
        // As in showBasicDialog, fires only on a cancel, not when a button dismisses the dialog.
        dialog.setOnCancelListener {
            dialogItem.onCancelable?.invoke(null)
        }

        // Show dialog
        dialog.show()
    }

}
