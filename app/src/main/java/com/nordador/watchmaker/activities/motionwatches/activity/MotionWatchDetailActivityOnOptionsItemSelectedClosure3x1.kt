/*
 * Callback that shows a short snackbar with the report-failed message, anchored to the detail
 * activity's layout with the id background. The layout is looked up each time it is invoked.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.watchmaker.R
import com.google.android.material.snackbar.Snackbar

class MotionWatchDetailActivityOnOptionsItemSelectedClosure3x1(
    private val activity: MotionWatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        Snackbar.make(
            activity.findViewById<ConstraintLayout>(R.id.background),
            activity.getString(R.string.term_report_failed),
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
