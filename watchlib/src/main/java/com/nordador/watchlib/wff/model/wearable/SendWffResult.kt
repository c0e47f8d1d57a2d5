/*
 * Lists outcomes of starting a watch face send: three successes, two failures.
 */
package com.nordador.watchlib.wff.model.wearable

enum class SendWffResult {
    StartSendSuccessWithSelectedWatchface,
    StartSendSuccessWithAutoSelectNoticeDialog,
    StartSendSuccessWithUserSelectNoticeDialog,
    FailedNodesEmpty,
    FailedTimedOut,
}
