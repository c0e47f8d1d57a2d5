/*
 * Base for view models that share a 403 handler, which shows a failure confirmation overlay with
 * the account-changed message on the given activity and then calls setAccount on the preference
 * helper.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels.bases

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.wear.widget.ConfirmationOverlay

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.utils.PreferenceUtil

abstract class BaseViewModel : ViewModel() {
    protected fun commonError403(activity: Activity) {
        ConfirmationOverlay()
            .setType(ConfirmationOverlay.FAILURE_ANIMATION)
            .setMessage(activity.getString(R.string.error_account_changed))
            .showOn(activity)
        PreferenceUtil.instance(activity).setAccount()
    }

    /**
     * Subclasses decide how to react to each error; the optional errorUnit callback defaults to
     * null.
     */
    protected abstract fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)? = null)
}
