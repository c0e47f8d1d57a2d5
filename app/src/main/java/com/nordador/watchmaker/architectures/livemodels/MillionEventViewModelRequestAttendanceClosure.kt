/*
 * Consumes an event list response: it finds the event whose id equals eventId, stores its start
 * and end on the view model, sets button state from the server time, then requests attendance for
 * the saved user. onCompleted runs when no event matches or no user id is saved; otherwise the two
 * consumers passed to subscribe take over with this closure and the response.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import com.nordador.watchlib.models.responses.EventListResponse
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.functions.Consumer
import org.joda.time.DateTime

internal class MillionEventViewModelRequestAttendanceClosure<T>(
    val viewModel: MillionEventViewModel,
    val eventId: String,
    val activity: Activity,
    val onCompleted: () -> Unit,
    val onServerError: () -> Unit,
    val errorUnit: () -> Unit
) : Consumer<EventListResponse> {
    override fun accept(response: EventListResponse) {
        for (i in response.event) {
            if (i.eventId == eventId) {
                viewModel.eventStartTime = DateTime(i.period.startDate)
                viewModel.eventEndTime = DateTime(i.period.endDate)
                // Before the start the button state becomes BtnStateModel(0, false), after the end
                // applyEventEnd runs, and in between nothing changes; the server's time is
                // compared, not the device clock.
                if (DateTime(response.servertime) < viewModel.eventStartTime) {
                    viewModel.btnStateLiveData.value =
                        MillionEventViewModel.BtnStateModel(0, false)
                } else if (DateTime(response.servertime) > viewModel.eventEndTime) {
                    viewModel.applyEventEnd()
                }
                val username = PreferenceUtil.instance(activity).account?.userId
                username?.also {
                    MrTimeAPIController.getInstance()
                        .requestAttendance(it, eventId)
                        .subscribe(
                            MillionEventViewModelRequestAttendanceSpecialInlinedForEachLambda1x1(this, response),
                            MillionEventViewModelRequestAttendanceSpecialInlinedForEachLambda1x2(this, response)
                        )
                } ?: onCompleted()
                // Only the first event with a matching id is handled.
                return
            }
        }
        onCompleted()
    }
}
