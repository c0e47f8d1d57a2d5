/*
 * Implements every OnWearUtilListener callback as a no-op. Because the class is open, a subclass
 * can override only the events it needs, and every callback it does not override does nothing.
 */
package com.nordador.watchmaker.wear.listeners

import com.nordador.watchlib.models.devices.ConnectionModel

open class SimpleWearUtilListener : OnWearUtilListener {
    override fun onReceivedError(type: Int) = Unit
    override fun onReceivedDeviceList(connectionModels: ArrayList<ConnectionModel>) = Unit
    override fun onReceivedWatchFace() = Unit
    override fun onReceivedWatchSetting() = Unit
    override fun onReceivedWatchInfo(isSuccess: Boolean) = Unit
    override fun onReceivedResetStepCount() = Unit
    override fun onReceivedMotionWatchTemplate() = Unit
    override fun onReceivedMotionWatchPhotoList() = Unit
    override fun onReceivedMotionWatchSetting() = Unit
}
