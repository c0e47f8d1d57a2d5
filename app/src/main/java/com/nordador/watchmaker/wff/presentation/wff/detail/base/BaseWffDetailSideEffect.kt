/*
 * One-shot detail screen events: an error carrying its message, sending started, sending timed
 * out, or the send tap needing a rewarded ad or a purchase first.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail.base

interface BaseWffDetailSideEffect {

    class OnException(val message: String) : BaseWffDetailSideEffect
    data object StartSendSuccess : BaseWffDetailSideEffect
    data object FailedTimedOut : BaseWffDetailSideEffect
    data object StartAd : BaseWffDetailSideEffect
    data object StartPurchase : BaseWffDetailSideEffect
}
