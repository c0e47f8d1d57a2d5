/*
 * Turns a failed payment request into a purchase failure. The throwable goes through
 * MrTimeAPIController's common error handling, and the parsed failure model is reported through
 * util.onFailToPurchase, which is skipped when it is null.
 */
package com.nordador.watchmaker.inapp

import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

import io.reactivex.functions.Consumer

class RemoveAdsUtilRequestPaymentToRemoveAdsClosure2(
    private val util: RemoveAdsUtil
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MrTimeAPIController.getInstance()
            .onCommonError(t)
            .subscribe({ model: ResponseFailedModel ->
                util.onFailToPurchase?.invoke("ServerError : $model.statusCode")
            },{
                // Errors from that handling are only printed, so no callback fires.
                it.printStackTrace()
            })
    }

}
