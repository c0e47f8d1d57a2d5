/*
 * Wraps Google Play Billing for the single in-app product "remove_ad": init starts a purchase,
 * while getPrice only reads its price. init stores callbacks, builds a client whose listener
 * reports each new purchase to the server through requestPaymentToRemoveAds, then connects and
 * launches the billing flow. When the launch or a server report fails, checkOutstandingPayment
 * reads the purchase history and reports each matching purchase in turn. Both init and getPrice
 * replace the shared mBillingClient, so startServiceConnection, release and the history check act
 * on whichever client was built last.
 */
package com.nordador.watchmaker.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.nordador.watchlib.models.inapps.PurchaseResultModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class RemoveAdsUtil {

    companion object {
        /**
         * Lazy holder singleton: every caller gets the same object, so the callbacks and the
         * client are shared across callers.
         */
        val instance: RemoveAdsUtil by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = RemoveAdsUtil()
    }

    /**
     * lateinit, so release, startServiceConnection and checkOutstandingPayment throw
     * UninitializedPropertyAccessException if called before init or getPrice has built a client.
     */
    internal lateinit var mBillingClient: BillingClient
    /**
     * Written only by the connection listener in startServiceConnection: true after a successful
     * setup, false after a failed setup or a disconnect.
     */
    internal var mIsServiceConnected: Boolean = false
    /**
     * These three callbacks stay null until init stores them, and they are invoked with ?. so that
     * calls made before init skip them.
     */
    internal var onFailToPurchase: ((message: String) -> Unit)? = null
    internal var onStartToCheckOutstandingPayment: (() -> Unit)? = null
    internal var onCompleteToCheckOutstandingPayment: (() -> Unit)? = null

    fun init(activity: Activity, onPurchasedFinish: () -> Unit, onFailToPurchase: (message: String) -> Unit, onStartToCheckOutstandingPayment: () -> Unit, onCompleteToCheckOutstandingPayment: () -> Unit) {
        this.onFailToPurchase = onFailToPurchase
        this.onStartToCheckOutstandingPayment = onStartToCheckOutstandingPayment
        this.onCompleteToCheckOutstandingPayment = onCompleteToCheckOutstandingPayment

        mBillingClient = BillingClient
            .newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                val responseCode = billingResult.responseCode
                when (responseCode) {
                    // For each delivered purchase, a successful server report finishes the
                    // purchase and ends the connection, while a failed report falls back to
                    // scanning the purchase history.
                    BillingClient.BillingResponseCode.OK -> if (null != purchases) {
                        purchases.forEach { purchase ->
                            requestPaymentToRemoveAds(activity, getPurchaseResultModel(purchase), {
                                onPurchasedFinish()
                                release()
                            }) {
                                checkOutstandingPayment(activity)
                            }
                        }
                    } else onFailToPurchase("IapError : $responseCode")
                    // A cancel by the user counts as a finished flow, not a failure, so
                    // onFailToPurchase is not called.
                    BillingClient.BillingResponseCode.USER_CANCELED -> onPurchasedFinish()
                    else -> onFailToPurchase("IapError : $responseCode")
                }
            }
            .build()

        // The product query runs only if billing setup succeeds; on a failed setup nothing further
        // happens and no callback fires.
        startServiceConnection {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            skuDetailsParams.setSkusList(arrayListOf("remove_ad"))
                    .setType(BillingClient.SkuType.INAPP)

            mBillingClient.querySkuDetailsAsync(skuDetailsParams.build()) { _, skuDetailsList ->
                // 상품정보조회
                if (null != skuDetailsList && skuDetailsList.isNotEmpty()) {
                    // Only the first returned SKU is offered; a null or empty list launches
                    // nothing.
                    val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()

                    // 구매페이지 보여주기
                    if (BillingClient.BillingResponseCode.OK != mBillingClient.launchBillingFlow(activity, billingFlowParams).responseCode) checkOutstandingPayment(activity)
                }
            }
        }
    }

    fun getPrice(activity: Activity, onGetPrice: (price: String) -> Unit) {
        // Replaces the shared client with one whose purchase listener ignores all updates, since
        // this path only reads the price.
        mBillingClient = BillingClient
                .newBuilder(activity)
                .enablePendingPurchases()
                .setListener { _, _ -> }
                .build()

        startServiceConnection {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            skuDetailsParams.setSkusList(arrayListOf("remove_ad"))
                    .setType(BillingClient.SkuType.INAPP)

            mBillingClient.querySkuDetailsAsync(skuDetailsParams.build()) { _, skuDetailsList ->
                if (null != skuDetailsList) {
                    for (skuDetails in skuDetailsList) {
                        // onGetPrice fires once for each entry whose sku is "remove_ad", so it may
                        // not fire at all.
                        if (skuDetails.sku == "remove_ad") {
                            val price = skuDetails.price
                            onGetPrice(price)
                        }
                    }
                }
                // Ends the connection after every query, whether or not a price was found.
                release()

            }
        }
    }

    internal fun release() {
        // Ends the connection only when the client reports itself ready.
        if (mBillingClient.isReady)
            mBillingClient.endConnection()
    }

    /**
     * execute runs only after a setup that returns OK; a later disconnect clears the flag but does
     * not reconnect.
     */
    internal fun startServiceConnection(execute: () -> Unit) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    execute()
                } else mIsServiceConnected = false
            }

            override fun onBillingServiceDisconnected() {
                mIsServiceConnected = false
            }
        })
    }

    internal fun checkOutstandingPayment(context: Context) {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, object : PurchaseHistoryResponseListener {
            override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {
                if (BillingClient.BillingResponseCode.OK == billingResult.responseCode && null != purchases) {
                    // A non-empty history signals the start of the check, while an empty history
                    // or an error signals completion at once and ends the connection.
                    if (0 < purchases.size) {
                        onStartToCheckOutstandingPayment?.invoke()
                        val filteredPurchases: MutableList<Purchase> = mutableListOf()
                        purchases.forEach {
                            // History records are rebuilt as Purchase objects from their JSON and
                            // signature, so they can pass through getPurchaseResultModel like
                            // fresh purchases.
                            if (it.skus.contains("remove_ad")) filteredPurchases.add(Purchase(it.originalJson, it.signature))
                        }
                        handleToCheckOutstandingPayment(context, filteredPurchases, 0)
                    } else {
                        onCompleteToCheckOutstandingPayment?.invoke()
                        release()
                    }
                } else {
                    onCompleteToCheckOutstandingPayment?.invoke()
                    release()
                }
            }
        })
    }

    /**
     * Reports the purchases one after another, advancing on success and on failure alike. Example
     * with two purchases: position 0 is reported, then position 1, then position 2 equals the
     * size, so completion is signalled.
     */
    private fun handleToCheckOutstandingPayment(context: Context, purchaseList: List<Purchase>, currentPosition: Int) {
        if (purchaseList.size == currentPosition) onCompleteToCheckOutstandingPayment?.invoke() else {
            val nextPosition = currentPosition + 1
            requestPaymentToRemoveAds(context, getPurchaseResultModel(purchaseList[currentPosition]), { handleToCheckOutstandingPayment(context, purchaseList, nextPosition) }) { handleToCheckOutstandingPayment(context, purchaseList, nextPosition) }
        }
    }

    internal fun getPurchaseResultModel(purchase: Purchase) = PurchaseResultModel().apply {
        // Takes the first SKU of the purchase, or null when it has none.
        productId = purchase.skus.firstOrNull()
        token = purchase.purchaseToken
        originJson = purchase.originalJson
        signature = purchase.signature
    }

    /**
     * Hands success and fail to the closure that handles the server's result, while the error
     * closure receives only this util.
     */
    internal fun requestPaymentToRemoveAds(context: Context, purchaseResultModel: PurchaseResultModel, success: () -> Unit, fail: () -> Unit) {
        MrTimeAPIController.instance
                .requestPaymentToRemoveAds(context, purchaseResultModel)
                .subscribe(RemoveAdsUtilRequestPaymentToRemoveAdsClosure(this, purchaseResultModel, context, success, fail), RemoveAdsUtilRequestPaymentToRemoveAdsClosure2(this))
    }
}
