package com.nordador.watchmaker.renewal.feature.common

import android.view.View

/**
 * What CommonDialog shows: texts, optional image or ad, the buttons and what they do. A button
 * callback gets the typed text for the input dialog and null otherwise.
 */
class CommonDialogItem() {
    constructor(title: String?, message: CharSequence?, positiveBtnText: String?, negativeBtnText: String?, listenerPositive: () -> Unit) : this() {
        this.title = title
        this.message = message
        positiveButtonText = positiveBtnText
        negativeButtonText = negativeBtnText
        positiveButtonOnClick = { listenerPositive() }
    }

    var imageUrl: String? = null
    var title: String? = null
    var titleGravity: Int? = null
    var message: CharSequence? = null
    var messageGravity: Int? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var positiveButtonOnClick: ((String?) -> Unit)? = null
    var negativeButtonOnClick: ((String?) -> Unit)? = null
    var onCancelable: ((String?) -> Unit)? = null
    var isCancelable: Boolean = true
    var isShowLayoutBtn: Boolean = true
    var isShowCloseBtn: Boolean = false
    /** Milliseconds after which the dialog closes as if the positive button were pressed. */
    var isAutoCloseTime: Long? = null
    var adView: View? = null
    var isRemoveAds: Boolean = false
    var hintForInput: String? = null
    var textForInput: String? = null
    var fullImageResource: Int? = null
    var fullImageBtnResource: Int? = null
    var fullImageBtnOnClick: ((String?) -> Unit)? = null
}
