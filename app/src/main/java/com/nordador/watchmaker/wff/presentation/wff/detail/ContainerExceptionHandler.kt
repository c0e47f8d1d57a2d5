/*
 * Coroutine exception handler keyed as CoroutineExceptionHandler, so a context holding it uses it
 * for uncaught exceptions. Each one is forwarded as a new intent running
 * ExceptionSideEffectAction.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.orbitmvi.orbit.syntax.simple.intent

class ContainerExceptionHandler(private val viewModel: WffDetailViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.intent(transformer = ExceptionSideEffectAction(exception))
    }
}
