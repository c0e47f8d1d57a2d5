package com.nordador.watchlib.wear.listeners

import com.google.android.gms.wearable.Node

/**
 * Answers of the Wear data layer (BaseGoogleWearApiManager) and requests from the paired phone.
 * Every callback does nothing unless overridden, so a listener overrides only what it needs.
 */
abstract class OnGoogleWearApiListener {
    open fun onReceivedNodeList(nodeList: List<Node>) {}

    open fun onDataSendSuccess() {}

    open fun onDataSendFail(error: String) {}

    open fun onRequestWatchInfoFromMobile(transactionId: String, nodeId: String) {}

    open fun onRequestResetStepCountFromMobile(transactionId: String, nodeId: String) {}

    open fun onRequestMotionWatchSettingFromMobile(transactionId: String, nodeId: String, setting: String) {}
}
