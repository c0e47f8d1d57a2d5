/*
 * Wraps the Play Billing client for one-time ("inapp") and subscription ("subs") products and
 * reports outcomes through OnInAppUtilListener. init must run first: it picks the product type,
 * builds the client and connects, and executeServiceRequest later defers any work until setup has
 * succeeded. Each purchase reaching onPurchasesUpdated, and each purchase history record found by
 * checkOutstandingPayment, goes to the server through requestPaymentForInApp before a closure
 * object is run on the billing connection. checkPurchaseSubscription sends active subscription
 * tokens to the server and caches the server's answer in preferences through completeCheck.
 */
package com.nordador.watchmaker.inapp

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.inapps.PurchaseResultModel
import com.nordador.watchlib.models.responses.SubscriptionStateResponse
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.inapp.bases.BaseInAppUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.gson.JsonObject

class InAppStoreUtil : BaseInAppUtils(), PurchasesUpdatedListener {
    /**
     * Set only by init; any callback that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onInAppUtilListener: OnInAppUtilListener
    private lateinit var activity: Activity
    lateinit var mBillingClient: BillingClient
    /**
     * Set true only by a successful setup and false by a failed one; executeServiceRequest reads
     * it to decide whether to connect first.
     */
    private var mIsServiceConnected = false
    /**
     * Recomputed in init from itemType; checkOutstandingPayment uses it when given a null item
     * type.
     */
    var skuType = "inapp"
    var itemType = ""
    /**
     * purchase looks up product ids only in this list, so an id missing here launches no billing
     * flow; init empties it.
     */
    val clonedSkuDetailsList = ArrayList<SkuDetails>()

    override fun init(activity: Activity, onInAppUtilListener: OnInAppUtilListener, itemType: String) {
        this.onInAppUtilListener = onInAppUtilListener
        this.activity = activity
        this.itemType = itemType
        // "point" and "random_pack" map to "inapp"; any other value, including an empty string,
        // maps to "subs", so "vip" gives "subs".
        skuType = when (itemType) {
            "point", "random_pack" -> "inapp"
            else -> "subs"
        }
        clonedSkuDetailsList.clear()
        // setListener(this) routes every purchase result of this client to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()
        // The init closure runs only after setup reports OK; a failed setup calls onInitError
        // instead.
        startServiceConnection(InAppStoreUtilInitClosure(onInAppUtilListener))
    }

    override fun release() {
        try {
            // If init never ran, the lateinit access throws, and the catch below swallows it.
            if (mBillingClient.isReady) {
                mBillingClient.endConnection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getProductList(availableInAppModels: ArrayList<AvailableInAppModel>) {
        executeServiceRequest(InAppStoreUtilGetProductListClosure(availableInAppModels, this))
    }

    override fun purchase(productId: String, type: String) {
        executeServiceRequest {
            for (skuDetails in clonedSkuDetailsList) {
                // Only the first SKU with a matching id is used; the break stops the loop after
                // one launch attempt.
                if (productId == skuDetails.sku) {
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                    val responseCode = mBillingClient.launchBillingFlow(activity, flowParams).responseCode
                    // A launch that is not OK sends no failure callback; it starts a scan of the
                    // purchase history instead.
                    if (responseCode != BillingResponseCode.OK) {
                        checkOutstandingPayment()
                    }
                    break
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        when {
            // An OK code with a null list falls to the else branch, so the listener gets
            // onFailToPurchase with the OK code.
            responseCode == BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    val purchaseResultModel = getPurchaseResultModel(purchase)
                    // A failed server request starts a history scan, so the purchase is retried
                    // with the outstanding ones.
                    requestPaymentForInApp(
                            purchaseResultModel,
                            InAppStoreUtilOnPurchasesUpdatedClosure1x1(purchaseResultModel, this)
                    ) {
                        checkOutstandingPayment()
                    }
                    // Fires once per purchase inside this loop, not from the server callbacks.
                    onInAppUtilListener.onNotifyChargingPoint()
                }
            }
            responseCode == BillingResponseCode.USER_CANCELED -> {
                onInAppUtilListener.onUserCancelled()
            }
            else -> onInAppUtilListener.onFailToPurchase(responseCode)
        }
    }

    override fun checkOutstandingPayment(itemType: String?) {
        // A null item type reuses the field set in init; otherwise the same mapping as init
        // applies to the argument.
        val skuType = if (null == itemType) {
            skuType
        } else {
            when (itemType) {
                "point", "random_pack" -> "inapp"
                else -> "subs"
            }
        }

        mBillingClient.queryPurchaseHistoryAsync(skuType) { billingResult, list ->
            val responseCode = billingResult.responseCode

            // A code of 0 is BillingResponseCode.OK; a null list counts as failure even with that
            // code.
            if (responseCode == 0 && null != list) {
                if (list.size > 0) {
                    onInAppUtilListener.onStartToCheckOutstandingPayment()
                    val purchaseList =
                        list.filter { historyEntity -> historyEntity.skus.none { it.contains("remove_ad") } }
                    handleToCheckOutstandingPayment(purchaseList, 0)
                } else {
                    onInAppUtilListener.onCompleteToCheckOutstandingPayment()
                }
            } else {
                onInAppUtilListener.onFailToCheckOutstandingPayment()
            }
        }
    }

    override fun checkPurchaseSubscription(
            activity: Activity,
            execute: (SubscriptionStateResponse) -> Unit
    ) {
        // With no stored account, an empty response is cached and returned without contacting
        // billing or the server.
        if (null == PreferenceUtil.instance(activity).account) {
            completeCheck(activity, execute, SubscriptionStateResponse())
            return
        }
        // A ready client is reused; otherwise a new one on the application context is built, whose
        // listener ignores purchase updates.
        if (!(::mBillingClient.isInitialized && mBillingClient.isReady)) {
            mBillingClient =
                    BillingClient.newBuilder(activity.applicationContext).enablePendingPurchases().setListener { _, _ -> }.build()
        }
        // A connection is started even when the reused client is already ready.
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // On disconnect the client is ended and execute is not called.
                mBillingClient.endConnection()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup result code is not checked before querying active subscriptions.
                mBillingClient.queryPurchasesAsync("subs") { result, purchasesList ->
                    val responseCode = result.responseCode

                    // A non-OK query or no active subscriptions both cache and return an empty
                    // SubscriptionStateResponse.
                    if (responseCode != BillingResponseCode.OK || purchasesList.size == 0) {
                        completeCheck(activity, execute, SubscriptionStateResponse())
                    } else {
                        val jsonArray = arrayListOf<JsonObject>()
                        for (item in purchasesList) {
                            val storeData = JsonObject()
                            // The store label depends on whether any SKU contains "unlimited",
                            // while productId below takes only the first SKU.
                            val isUnlimitedSub = item.skus.any { it.contains("unlimited") }
                            storeData.addProperty(
                                    "store",
                                    if (isUnlimitedSub) "google-play-subs-unlimited-v1" else "google-play-subs-vip-v2"
                            )
                            storeData.addProperty("productId", item.skus[0])
                            storeData.addProperty("token", item.purchaseToken)
                            jsonArray.add(storeData)
                        }
                        MrTimeAPIController.getInstance().requestSubscriptionState(jsonArray.toTypedArray())
                                .subscribe({
                                    // The server's answer is cached in preferences before execute
                                    // receives it.
                                    completeCheck(activity, execute, SubscriptionStateResponse(storeSubsInfoResponse = it))
                                }, { error: Throwable ->
                                    MrTimeAPIController.getInstance().onCommonError(error).subscribe({
                                        onInAppUtilListener.onServerError(it.statusCode)
                                    }) { inner -> inner.printStackTrace() }
                                    completeCheck(activity, execute, SubscriptionStateResponse())
                                })
                    }
                }
            }
        })
    }

    /**
     * Connect to the In-App Billing Service.
     */
    private fun startServiceConnection(execute: () -> Unit) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // DO NOTHING
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    execute()
                } else {
                    // On failure the pending execute is dropped, so the request it carries never
                    // runs.
                    onInAppUtilListener.onInitError(billingResult.responseCode)
                    mIsServiceConnected = false
                }
            }
        })
    }

    private fun executeServiceRequest(execute: () -> Unit) {
        // Runs at once when connected; otherwise the work waits for a new connection and runs only
        // if setup succeeds.
        if (mIsServiceConnected) {
            execute()
        } else {
            startServiceConnection(execute)
        }
    }

    private fun handleToCheckOutstandingPayment(purchaseList: List<PurchaseHistoryRecord>, currentPosition: Int) {
        // Records are sent one at a time: the next starts only when the previous calls success or
        // fail. With 3 records, positions 0, 1 and 2 are sent, and position 3 reports completion.
        if (purchaseList.size == currentPosition) {
            onInAppUtilListener.onCompleteToCheckOutstandingPayment()
        } else {
            val purchase = purchaseList[currentPosition]
            val purchaseResultModel = getPurchaseResultModel(purchase)
            // Success and fail both advance, so one rejected record does not stop the scan.
            requestPaymentForInApp(purchaseResultModel, {
                handleToCheckOutstandingPayment(purchaseList, currentPosition + 1)
            }, {
                handleToCheckOutstandingPayment(purchaseList, currentPosition + 1)
            })
        }
    }

    private fun getPurchaseResultModel(purchase: Purchase): PurchaseResultModel {
        val purchaseResultModel = PurchaseResultModel()
        // Only the first SKU of a purchase is carried into the model.
        purchaseResultModel.productId = purchase.skus[0]
        purchaseResultModel.token = purchase.purchaseToken
        purchaseResultModel.originJson = purchase.originalJson
        purchaseResultModel.signature = purchase.signature
        purchaseResultModel.isAcknowledged = purchase.isAcknowledged
        purchaseResultModel.purchaseTime = purchase.purchaseTime
        return purchaseResultModel
    }

    private fun getPurchaseResultModel(
            purchaseHistoryRecord: PurchaseHistoryRecord
    ): PurchaseResultModel {
        val purchaseResultModel = PurchaseResultModel()
        purchaseResultModel.productId = purchaseHistoryRecord.skus[0]
        purchaseResultModel.token = purchaseHistoryRecord.purchaseToken
        purchaseResultModel.originJson = purchaseHistoryRecord.originalJson
        purchaseResultModel.signature = purchaseHistoryRecord.signature
        // isAcknowledged is not set here and keeps the model's default.
        purchaseResultModel.purchaseTime = purchaseHistoryRecord.purchaseTime
        return purchaseResultModel
    }

    private fun requestPaymentForInApp(
            purchaseResultModel: PurchaseResultModel,
            success: () -> Unit,
            fail: () -> Unit
    ) {
        // A missing product id or token returns without calling success or fail, so a caller
        // waiting on either gets no callback.
        val productId = purchaseResultModel.productId ?: return
        val token = purchaseResultModel.token ?: return

        MrTimeAPIController.getInstance().requestPaymentForInApp(activity, itemType, purchaseResultModel, productId)
                .subscribe({ response ->
                    if (TextUtils.isEmpty(response.error)) {
                        executeServiceRequest(
                                InAppStoreUtilRequestPaymentForInAppClosure1x1(
                                        this,
                                        token,
                                        purchaseResultModel,
                                        success,
                                        fail
                                )
                        )
                    } else {
                        // A "userPayment-present" error still continues, with the Closure1x2
                        // object instead of Closure1x1; any other error calls fail.
                        if ((response.error ?: "").contains("userPayment-present")) {
                            executeServiceRequest(
                                    InAppStoreUtilRequestPaymentForInAppClosure1x2(
                                            this,
                                            token,
                                            purchaseResultModel,
                                            success,
                                            fail
                                    )
                            )
                        } else {
                            fail()
                        }
                    }
                }) { error ->
                    MrTimeAPIController.getInstance().onCommonError(error).subscribe({
                        // The status code from onCommonError goes to the listener, and fail below
                        // runs without waiting for it.
                        onInAppUtilListener.onServerError(it.statusCode)
                    }) { it.printStackTrace() }
                    fail()
                }
    }

    private fun completeCheck(activity: Activity, execute: (SubscriptionStateResponse) -> Unit, response: SubscriptionStateResponse) {
        // The response is stored in preferences before the caller's callback runs, so both see the
        // same value.
        PreferenceUtil.instance(activity).subsStateFace = response
        execute(response)
    }
}
