/*
 * Forwards a failure of the attendance call to the view model's onErrorHandle, with the owner's
 * activity and errorUnit callback.
 */
package com.nordador.watchmaker.architectures.livemodels

import com.nordador.watchlib.models.responses.EventListResponse
import io.reactivex.functions.Consumer

internal class MillionEventViewModelRequestAttendanceSpecialInlinedForEachLambda1x2(
    private val owner: MillionEventViewModelRequestAttendanceClosure<*>,
    private val eventList: EventListResponse) : Consumer<Throwable>
{
    override fun accept(error: Throwable) {
        owner.viewModel.onErrorHandle(owner.activity, error, owner.errorUnit)
    }
}
