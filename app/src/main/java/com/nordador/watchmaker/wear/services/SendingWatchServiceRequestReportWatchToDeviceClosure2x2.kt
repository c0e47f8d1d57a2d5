/*
 * Error callback for the second watch report request; it passes the throwable to the API
 * controller's common error handling.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

internal object SendingWatchServiceRequestReportWatchToDeviceClosure2x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        MrTimeAPIController.getInstance().onCommonError(e)
    }
}
