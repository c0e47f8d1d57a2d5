/*
 * One-shot detail screen events: an error carrying its message, sending started, or sending timed
 * out.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail.base

interface BaseWffDetailSideEffect {

    class OnException(val message: String) : BaseWffDetailSideEffect
    data object StartSendSuccess : BaseWffDetailSideEffect
    data object FailedTimedOut : BaseWffDetailSideEffect
}
