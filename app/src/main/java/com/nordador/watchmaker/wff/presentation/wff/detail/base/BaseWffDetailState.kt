/*
 * An immutable snapshot of the watch-face detail screen. It holds the loaded model,
 * recommendations, comments, dialog flags and ad-loading counters, and derives from them whether
 * the submit button purchases, shows an ad or sends.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail.base

import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.wff.presentation.model.CommentUiModel
import com.nordador.watchmaker.wff.presentation.model.WffDetailUiModel
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.google.android.gms.ads.nativead.NativeAd

data class BaseWffDetailState(
    val wffOriginalModel: WffModel = WffModel(),
    val wffUiModel: WffDetailUiModel = WffDetailUiModel(),
    val wffRecommendList: List<WffListUiModel> = listOf(),
    val commentList: List<CommentUiModel> = listOf(),
    val isFavorite: Boolean = false,
    val isDescFold: Boolean = true,
    val isAdRemoved: Boolean = true,
    val isShowedAd: Boolean = false,
    val isSendSubs: Boolean = true,
    val isShowInstallNoticeDialog: Boolean = false,
    val isShowAutoSelectNoticeDialog: Boolean = false,
    val isShowUserSelectNoticeDialog: Boolean = false,
    val failedCountLimit: Int = 10,
    val adLoadFailedCount: Int = 0,
    val isWorkspace: Boolean = false,
    val nativeAdCenter: NativeAd? = null,
    // the send-outcome flags and send-dialog steps the StartSend* reducers and intents write
    val isFinishSend: Boolean = false,
    val isFailedSend: Boolean = false,
    val isTimeoutSend: Boolean = false,
    val isShowStartSendDialog: Boolean = false,
    val isShowStartSendDialogSecond: Boolean = false,
    val showWatchFaceSelectDialog: Boolean = false
) {

    /**
     * A null or empty watchId disables actions, because orEmpty turns null into an empty string.
     */
    val isEnabled get() = wffUiModel.watchId.orEmpty().isNotEmpty()
    val btnSubmitState get() = when {
        // Paid faces never lead to ShowAd. Purchase is required only when isSendSubs is false and
        // the user neither owns nor authored the face.
        isPaid() -> if (!isSendSubs && !isOwned() && !isMine()) BtnSubmitState.Purchase else BtnSubmitState.Send
        isAdRemoved -> BtnSubmitState.Send
        isShowedAd -> BtnSubmitState.Send
        // ShowAd holds while failures stay below the limit. With the default of 10, a count of 10
        // falls through to Send.
        adLoadFailedCount < failedCountLimit -> BtnSubmitState.ShowAd
        else-> BtnSubmitState.Send
    }

    private fun isPaid() = (wffUiModel.type == WffModel.Type.SELL)
    private fun isMine() = wffUiModel.isAuthor == true
    private fun isOwned() = wffUiModel.isOwned == true
}
