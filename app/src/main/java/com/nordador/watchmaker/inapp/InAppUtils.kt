/*
 * Exposes one process-wide InAppUtils that forwards every BaseInAppUtils call to an InAppStoreUtil
 * delegate. init creates a fresh delegate and must run before release, getProductList, purchase or
 * checkOutstandingPayment. Those methods read the lateinit field directly and would throw
 * UninitializedPropertyAccessException otherwise. checkPurchaseSubscription alone creates a
 * delegate itself if none exists yet.
 */
package com.nordador.watchmaker.inapp

import android.app.Activity
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.responses.SubscriptionStateResponse
import com.nordador.watchmaker.inapp.bases.BaseInAppUtils

class InAppUtils: BaseInAppUtils() {

    private lateinit var baseInAppUtils: BaseInAppUtils

    companion object {
        /**
         * Lazy delegation through Holder builds the single instance on first access, under lazy's
         * default synchronized mode.
         */
        val instance: InAppUtils by lazy { Holder.INSTANCE }

        const val TYPE_ALL = "all"
        const val TYPE_INAPP = "inapp"
        const val TYPE_SUBS = "subs"
    }

    override fun init(activity: Activity, onInAppUtilListener: BaseInAppUtils.OnInAppUtilListener, itemType: String) {
        // Each init call replaces the delegate, so an earlier delegate is dropped without its
        // release being called.
        baseInAppUtils = InAppStoreUtil()
        baseInAppUtils.init(activity, onInAppUtilListener, itemType)
    }

    override fun release() {
        baseInAppUtils.release()
    }

    override fun getProductList(availableInAppModels: ArrayList<AvailableInAppModel>) {
        baseInAppUtils.getProductList(availableInAppModels)
    }

    override fun purchase(productId: String, type: String) {
        baseInAppUtils.purchase(productId, type)
    }

    override fun checkPurchaseSubscription(activity: Activity, execute: (SubscriptionStateResponse) -> Unit) {
        if(!this::baseInAppUtils.isInitialized) {
            baseInAppUtils = InAppStoreUtil()
        }
        baseInAppUtils.checkPurchaseSubscription(activity, execute)
    }

    override fun checkOutstandingPayment(itemType: String?) {
        baseInAppUtils.checkOutstandingPayment(itemType)
    }

    private object Holder {
        val INSTANCE = InAppUtils()
    }
}
