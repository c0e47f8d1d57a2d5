/*
 * Handles a failed event-state request by passing the throwable, the closure's activity and its
 * error callback to the view model's onErrorHandle.
 */
package com.nordador.watchmaker.architectures.livemodels

import com.nordador.watchlib.models.responses.EventListResponse
import io.reactivex.functions.Consumer

internal class EventStateErrorConsumer<T>(
    val parent: MillionEventViewModelRequestEventListClosure<T>,
    val listResponse: EventListResponse
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        parent.viewModel.onErrorHandle(parent.activity, throwable, parent.errorUnit)
    }
}
