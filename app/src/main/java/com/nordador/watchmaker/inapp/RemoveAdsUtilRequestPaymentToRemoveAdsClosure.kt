/*
 * Handles the server's reply to a payment-recording call. If the reply has no error, or its error
 * contains "userPayment-present", it consumes the Play purchase token through the billing client
 * held by util, connecting first when the client is not ready. A consume result of OK or
 * ITEM_NOT_OWNED marks the stored account as ad-free and calls success. Any other consume code, a
 * failed connection or any other server error calls fail.
 */
package com.nordador.watchmaker.inapp

import android.content.Context
import android.text.TextUtils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.nordador.watchlib.models.inapps.PurchaseResultModel
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.gson.Gson

import io.reactivex.functions.Consumer

class RemoveAdsUtilRequestPaymentToRemoveAdsClosure(
    val util: RemoveAdsUtil
    , private val model: PurchaseResultModel
    , private val context: Context
    , private val success: () -> Unit
    , private val fail: () -> Unit
): Consumer<UserPointResponse> {
    override fun accept(response: UserPointResponse) {
        // Kept as a lambda so the already-connected path and the after-connection path run the
        // same consume step.
        val consumeItem : () -> Unit = {
            util.mBillingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(model.token.orEmpty()).build()
                , ConsumeResponseListener { billingResult, outToken ->
                    when(billingResult.responseCode){
                        // ITEM_NOT_OWNED is treated like OK, so a token that was already consumed
                        // still ends in success.
                        BillingClient.BillingResponseCode.OK,
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED-> {
                            PreferenceUtil.instance(context).run {
                                Gson().run {
                                    val accountModel = account
                                    // When no account is stored, the also/let chain saves nothing,
                                    // but success still runs.
                                    accountModel?.also {
                                        it.isRemovedAds = true
                                    }?.let {
                                        // Inside Gson().run, this is the Gson instance, so the
                                        // updated model is stored as JSON.
                                        setAccount(this.toJson(it))
                                    }
                                }
                            }
                            success()
                        }
                        else -> {
                            fail()
                        }
                    }
                }
            )
        }

        // Makes sure the billing client is connected before consuming the purchase
        val onSuccess : () -> Unit = {
            if (util.mBillingClient.isReady) {
                consumeItem()
            } else {
                // Consumption waits for setup to report OK; any other setup code calls fail.
                util.mBillingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            consumeItem()
                        } else {
                            fail()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                })
            }
        }

        // isEmpty counts both null and "" as no error.
        if(TextUtils.isEmpty(response.error)){
            onSuccess()
        }else{
            when {
                (response.error ?: "").contains("userPayment-present") -> {
                    onSuccess()
                }
                (response.error ?: "").contains("google-play-purchase-cancelled") -> {
                    fail()
                }
                else -> {
                    fail()
                }
            }

        }
    }



}
