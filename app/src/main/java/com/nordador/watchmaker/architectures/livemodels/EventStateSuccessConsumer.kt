/*
 * Receives the successful event-state result requested by
 * MillionEventViewModelRequestEventListClosure and hands it to that closure's view model.
 */
package com.nordador.watchmaker.architectures.livemodels

import com.nordador.watchlib.models.responses.EventListResponse
import com.nordador.watchlib.models.responses.EventStateResponse
import io.reactivex.functions.Consumer

internal class EventStateSuccessConsumer<T>(
    val parent: MillionEventViewModelRequestEventListClosure<T>,
    val listResponse: EventListResponse
) : Consumer<EventStateResponse> {
    override fun accept(response: EventStateResponse) {
        // Completion runs first; checkEventState then receives the server time from the earlier
        // event list together with attendanceCheck.
        parent.onCompleted()
        parent.viewModel.checkEventState(listResponse.servertime, response.attendanceCheck)
    }
}
