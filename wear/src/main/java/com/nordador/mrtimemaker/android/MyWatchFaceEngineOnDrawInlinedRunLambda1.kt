/*
 * Starts a search for devices that run the companion app and records whether a mobile is
 * connected.
 */
package com.nordador.mrtimemaker.android

import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.android.gms.wearable.Node

internal class MyWatchFaceEngineOnDrawInlinedRunLambda1(
    private val engine : MyWatchFace.Engine
) : () -> Unit {
    override fun invoke() {
        // The isCheckToConnection flag lets only one search be pending at a time; it is reset only
        // in onReceivedNodeList.
        if(engine.isCheckToConnection) return

        engine.isCheckToConnection = true

        GoogleWearApiManager.getInstance().findAppsWithWearDevice(engine.applicationContext, object : OnGoogleWearApiListener() {
            override fun onReceivedNodeList(nodeList: List<Node>) {
                engine.isCheckToConnection = false
                engine.checkConnectionCount = 0
                // Any node counts as connected; an empty list means no mobile.
                engine.isConnectedMobile = nodeList.isNotEmpty()

                if(engine.isFirstRun)
                    engine.isFirstRun = false
            }
        })
    }
}
