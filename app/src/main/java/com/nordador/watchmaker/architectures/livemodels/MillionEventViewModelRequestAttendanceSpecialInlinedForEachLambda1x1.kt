/*
 * Handles an attendance response. A success or already-attended result reports completion,
 * refreshes the event state from the event list's server time and the returned attendance list,
 * then raises the success flag; any other result calls onServerError.
 */
package com.nordador.watchmaker.architectures.livemodels

import com.nordador.watchlib.models.responses.EventAttendanceResponse
import com.nordador.watchlib.models.responses.EventListResponse
import io.reactivex.functions.Consumer

internal class MillionEventViewModelRequestAttendanceSpecialInlinedForEachLambda1x1(
    private val owner: MillionEventViewModelRequestAttendanceClosure<*>,
    private val eventList: EventListResponse) : Consumer<EventAttendanceResponse>
{
    override fun accept(response: EventAttendanceResponse) {
        if (response.result == MillionEventViewModel.ATTENDANCE_SUCCESS ||
            response.result == MillionEventViewModel.ATTENDANCE_ALREADY) {
            owner.onCompleted.invoke()

            owner.viewModel.checkEventState(
                eventList.servertime, response.attendanceCheck.attendance)

            // Set after the state refresh, so observers already see the updated tiles.
            owner.viewModel.attendanceSuccessLiveData.value = true
        } else {
            //any other result is reported as a server error
            owner.onServerError.invoke()
        }
    }
}
