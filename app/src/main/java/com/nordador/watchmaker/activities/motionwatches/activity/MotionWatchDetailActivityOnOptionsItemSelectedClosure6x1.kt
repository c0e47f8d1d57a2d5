/*
 * Callback that shows a short toast with the failed-to-remove-watch error, built from the
 * activity's application context.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import android.widget.Toast
import com.nordador.watchmaker.R

class MotionWatchDetailActivityOnOptionsItemSelectedClosure6x1(
    private val activity: MotionWatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        Toast.makeText(
            activity.applicationContext,
            R.string.error_fail_to_remove_watch,
            Toast.LENGTH_SHORT
        ).show()
    }
}
