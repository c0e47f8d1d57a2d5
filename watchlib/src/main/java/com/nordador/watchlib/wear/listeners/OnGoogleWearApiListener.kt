package com.nordador.watchlib.wear.listeners

import com.google.android.gms.wearable.Node

/**
 * Callbacks of the wearable data layer calls (BaseGoogleWearApiManager and the apps' managers).
 * Every callback does nothing unless overridden, so a caller overrides only what it waits for.
 */
open class OnGoogleWearApiListener {
    /** The connected nodes found (with or without the app). */
    open fun onReceivedNodeList(nodeList: List<Node>) {}

    open fun onDataSendSuccess() {}

    open fun onDataSendFail(error: String) {}

    /** The phone asks the watch for its device type and screen size. */
    open fun onRequestWatchInfoFromMobile(transactionId: String, nodeId: String) {}

    /** The phone sends the motion-watch settings (JSON). */
    open fun onRequestMotionWatchSettingFromMobile(transactionId: String, nodeId: String, data: String) {}

    /** The phone asks the watch to reset its step count. */
    open fun onRequestResetStepCountFromMobile(data: String, nodeId: String) {}
}
