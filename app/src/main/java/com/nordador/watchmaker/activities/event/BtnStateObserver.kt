/*
 * Renders the attendance button of MillionEventActivity from each BtnStateModel the activity's
 * view model emits. Every emission rewrites the whole button: whether it is enabled, its click
 * handler, its text colour and background, and its label. Taps on an enabled button go through
 * PreferenceUtil.checkAccount, which is given a block that calls activity.getEventAttendance.
 * Nothing is cached between emissions, so the last model observed always decides what is shown.
 */
package com.nordador.watchmaker.activities.event

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.MillionEventViewModel
import com.nordador.watchmaker.utils.PreferenceUtil

class BtnStateObserver(
    private val activity: MillionEventActivity
) : Observer<MillionEventViewModel.BtnStateModel> {

    override fun onChanged(model: MillionEventViewModel.BtnStateModel) {
        // The enabled flag is set on every emission, whichever branch runs below.
        activity.findViewById<ConstraintLayout>(R.id.layout_attendance).isEnabled = model.isEnabled

        if (model.isEnabled) {
            // A new listener replaces any earlier one on each enabled emission, so repeated
            // emissions never stack handlers.
            activity.findViewById<ConstraintLayout>(R.id.layout_attendance).setOnClickListener {
                PreferenceUtil.instance(activity).checkAccount(activity) {
                    activity.getEventAttendance()
                }
            }

            activity.findViewById<AppCompatTextView>(R.id.txt_attendance).let {
                it.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.white
                    )
                )
                it.setBackgroundResource(R.drawable.btn_rect_light_green)
            }

        } else {
            // Clearing the listener means taps run no attendance request while the model says
            // disabled.
            activity.findViewById<ConstraintLayout>(R.id.layout_attendance)
                .setOnClickListener(null)

            activity.findViewById<AppCompatTextView>(R.id.txt_attendance).let {
                it.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.white_38
                    )
                )
                it.setBackgroundResource(R.drawable.btn_rect_event_disable)
            }
        }

        // Maps btnStrFlag to a label: 0 prepare, 1 attendance, 2 complete, 3 end. Any other value
        // leaves the button with empty text rather than keeping its old label.
        activity.findViewById<AppCompatTextView>(R.id.txt_attendance).text =
            when (model.btnStrFlag) {
                0 ->
                    activity.getString(R.string.million_event_1_btn_prepare)
                1 ->
                    activity.getString(R.string.million_event_1_btn_attendance)
                2 ->
                    activity.getString(R.string.million_event_1_btn_complete)
                3 ->
                    activity.getString(R.string.million_event_1_btn_end)
                else ->
                    ""
            }
    }
}
