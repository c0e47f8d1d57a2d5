package com.nordador.watchmaker.fragments.navigations

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.nordador.watchlib.models.responses.EventItem
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.event.MillionEventActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import org.joda.time.LocalDate

/**
 * The home's popup for a running event: it opens the event's attendance page, or keeps the popups
 * away for the rest of the day (the home asks for events only on days not set so).
 */
fun DialogUtil.showMillionEventDialog(activity: Activity, event: EventItem) =
    showMessageDialogCustomText(
        activity,
        activity.getString(R.string.million_event_result_notice_title),
        activity.getString(R.string.million_event_root_desc),
        activity.getString(R.string.million_event_1_btn_attendance),
        activity.getString(R.string.event_popup_not_today),
        {
            activity.startActivity(Intent(activity, MillionEventActivity::class.java).setData(
                Uri.Builder().appendQueryParameter(MillionEventActivity.KEY_EVENT_ID, event.eventId).build()
            ))
        },
        { PreferenceUtil.instance(activity).setEventTodayNotShow(LocalDate.now().toString()) }
    )
