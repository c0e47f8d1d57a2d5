/*
 * Hands PreferenceUtil's checkAccount a block that requests event attendance from
 * MillionEventActivity whenever the clicked view is tapped.
 */
package com.nordador.watchmaker.activities.event

import android.view.View
import com.nordador.watchmaker.utils.PreferenceUtil

class AttendanceClickListener(
    private val activity: MillionEventActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PreferenceUtil.instance(activity).checkAccount(activity) {
            activity.getEventAttendance()
        }
    }
}
