/*
 * Defines the contract for an in-app billing helper and the callbacks it reports through. An
 * implementation gets the hosting activity, an OnInAppUtilListener and an item type in init. It
 * also exposes product listing, purchasing, checking outstanding payments, subscription checks and
 * release. Results come back through the listener, or through the lambda given to
 * checkPurchaseSubscription.
 */
package com.nordador.watchmaker.inapp.bases

import android.app.Activity

import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.responses.SubscriptionStateResponse

import java.util.ArrayList

abstract class BaseInAppUtils {

    companion object {
        const val SKU_ID_REMOVE_ADS = "remove_ad"
    }

    interface OnInAppUtilListener {
        fun onInitError(responseCode: Int)
        fun onServerError(statusCode: Int)
        fun onProductListReady(availableInAppModels: ArrayList<AvailableInAppModel>)
        fun onNotifyChargingPoint()
        fun onUserCancelled()
        fun onFailToPurchase(responseCode: Int)
        fun onReady()
        fun onRequestPurchase(availableInAppModel: AvailableInAppModel)
        fun onPurchasedFinish(productId: String)
        fun onStartToCheckOutstandingPayment()
        fun onCompleteToCheckOutstandingPayment()
        fun onFailToCheckOutstandingPayment()
    }

    abstract fun init(activity: Activity, onInAppUtilListener: OnInAppUtilListener, itemType: String)
    abstract fun getProductList(availableInAppModels: ArrayList<AvailableInAppModel>)
    abstract fun release()
    abstract fun purchase(productId: String, type: String)
    /**
     * The null default for itemType is declared here, and overriding functions cannot redeclare
     * it, so every implementation must handle a call with no item type.
     */
    abstract fun checkOutstandingPayment(itemType : String? = null)
    /**
     * The subscription state arrives through the execute callback, not a return value, so callers
     * must not expect it synchronously.
     */
    abstract fun checkPurchaseSubscription(activity: Activity, execute : (SubscriptionStateResponse)-> Unit)

}
