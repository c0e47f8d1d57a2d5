/*
 * Intent body that reports a throwable to the view as an OnException side effect carrying the
 * throwable's message.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * ExceptionHandler action 순서
 * 1. ExceptionSideEffectAction
 */
internal class ExceptionSideEffectAction(private val throwable: Throwable) :
    suspend (SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        // A throwable with no message still posts an effect, with an empty string, so every
        // exception reaches the side-effect observer.
        val e = BaseWffDetailSideEffect.OnException(throwable.message ?: "")
        syntax.postSideEffect(e)
    }
}
