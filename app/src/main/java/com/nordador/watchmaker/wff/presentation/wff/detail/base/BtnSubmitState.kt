/*
 * The three actions the detail screen's submit button can take, chosen by BaseWffDetailState.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail.base

sealed interface BtnSubmitState {
    data object Purchase : BtnSubmitState
    data object ShowAd : BtnSubmitState
    data object Send : BtnSubmitState
}
