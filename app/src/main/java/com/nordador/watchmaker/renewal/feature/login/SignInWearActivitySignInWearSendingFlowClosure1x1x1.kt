/*
 * Acts as a one-shot callback: it pushes a single SendAccountResult into a flow producer and
 * closes it, so the flow emits that value and completes.
 */
package com.nordador.watchmaker.renewal.feature.login

import com.nordador.watchlib.renewal.data.sending.SendAccountResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the result into the flow and closes it.
 */
internal class SignInWearActivitySignInWearSendingFlowClosure1x1x1(
    private val producerScope: ProducerScope<SendAccountResult>
) : (SendAccountResult) -> Unit {
    override fun invoke(result: SendAccountResult) {
        producerScope.trySend(result)
        // Closing after the send still delivers the buffered value before completion.
        producerScope.close()
    }
}
