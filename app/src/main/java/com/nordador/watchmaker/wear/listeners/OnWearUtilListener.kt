/*
 * Callback contract for wear operation results: a numeric error type, the connections found, a
 * success flag for watch info, and plain completion signals for each other request.
 */
package com.nordador.watchmaker.wear.listeners

import com.nordador.watchlib.models.devices.ConnectionModel

interface OnWearUtilListener {
    fun onReceivedError(type: Int)
    fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>)
    fun onReceivedWatchFace()
    fun onReceivedWatchSetting()
    fun onReceivedWatchInfo(isSuccess: Boolean)
    fun onReceivedResetStepCount()
    fun onReceivedMotionWatchTemplate()
    fun onReceivedMotionWatchPhotoList()
    fun onReceivedMotionWatchSetting()
}
