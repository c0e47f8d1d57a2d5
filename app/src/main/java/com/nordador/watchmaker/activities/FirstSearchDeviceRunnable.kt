package com.nordador.watchmaker.activities

import com.nordador.watchmaker.views.UpdateUIRunnable

/** The first search for watches, posted once the wear service is ready; skipped if the screen is gone. */
internal class FirstSearchDeviceRunnable(private val activity: SelectDeviceActivity) : UpdateUIRunnable(activity) {
    override fun run() {
        if (!isDestoryedActivity) activity.findDevices()
    }
}
