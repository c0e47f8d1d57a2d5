/*
 * Handles a failed point request: a 403 status goes to the activity's commonError403, and any
 * other status shows a short network-error toast.
 */
package com.nordador.watchmaker.bases

import android.widget.Toast
import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchmaker.R

internal class BaseActivityGetUserCurrentPointClosure2x1(
    private val activity: BaseActivity,
): (ResponseFailedModel) -> Unit {

    override fun invoke(error: ResponseFailedModel) {

        // Only the exact code 403 takes this branch; for example, 401 or 500 falls through to the
        // toast.
        if (error.statusCode == 403) {
            activity.commonError403()
        } else {
            Toast.makeText(
                activity.applicationContext,
                R.string.error_network,
                Toast.LENGTH_SHORT,
            ).show()
        }

    }

}
