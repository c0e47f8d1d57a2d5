/*
 * The detail screen's reactions to a send result, each run inside an intent: a face the watch
 * selected posts StartSendSuccess (the "sent" dialog), the two notice results open their notice
 * dialogs, no reachable watch with the app opens the install notice, and a timeout posts
 * FailedTimedOut.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showSelectedWatchfaceSent() =
    postSideEffect(BaseWffDetailSideEffect.StartSendSuccess)

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showAutoSelectNotice() =
    reduce { state.copy(isShowAutoSelectNoticeDialog = true) }

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showUserSelectNotice() =
    reduce { state.copy(isShowUserSelectNoticeDialog = true) }

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showNodesEmptyFailure() =
    reduce { state.copy(isShowInstallNoticeDialog = true) }

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showTimeoutFailure() =
    postSideEffect(BaseWffDetailSideEffect.FailedTimedOut)
