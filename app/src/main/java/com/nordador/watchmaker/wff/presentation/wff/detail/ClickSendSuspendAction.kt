/*
 * Intent body for the send tap. It hands the current syntax to the activity's account check, so
 * the login callback can later read the button state and choose how to send.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClickSendSuspendAction(
    private val viewModel: WffDetailViewModel,
    private val activity: WffDetailActivity,
) : suspend (SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        activity.checkAccount(ClickSendLoginCallback(syntax, viewModel, activity))
    }
}
