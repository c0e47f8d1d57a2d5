/*
 * Lets uncaught coroutine failures reach the workspace detail screen: a coroutine with this
 * element in its context has its exception re-posted as an OnException side effect through the
 * given view model.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any other handler there.
 */
class WorkspaceDetailExceptionHandler(
    private val viewModel: WorkspaceDetailViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The side effect is posted from a new intent, not the failed coroutine; a null message
        // becomes an empty string.
        viewModel.intent {
            postSideEffect(BaseWffDetailSideEffect.OnException(exception.message ?: ""))
        }
    }
}
