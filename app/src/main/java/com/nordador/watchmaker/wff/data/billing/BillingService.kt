/*
 * Wraps one Play Billing client held by a singleton. Construction builds the client and starts its
 * connection. Product queries turn the asynchronous details callback into a suspend result. A
 * purchase launch stores a callback that the shared purchases listener invokes later. Queries and
 * launches throw IllegalStateException until the connection reports ready, and after disconnect
 * the client stays null, so both throw from then on.
 */
package com.nordador.watchmaker.wff.data.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.nordador.watchmaker.wff.data.model.BillingProduct

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Singleton
class BillingService @Inject constructor(
    private val context: Context
) {
    private var billingClient: BillingClient? = null
    /**
     * Only the callback from the latest launchBillingFlow call is kept; each launch overwrites it,
     * and updates that arrive before any launch are dropped.
     */
    private var onPurchaseCompleted: ((BillingResult, List<Purchase>) -> Unit)? = null

    /**
     * A null purchase list from the library is passed on as an empty list, so the callback never
     * receives null.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            onPurchaseCompleted?.invoke(billingResult, purchases ?: emptyList())
        }

    init {
        initializeBillingClient()
    }

    private fun initializeBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Neither callback changes any state here; readiness is read later through isReady when a
        // query or launch is made.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d("!!!!!", "onHiltBillingSetupFinished : $billingResult")
            }

            override fun onBillingServiceDisconnected() {
                Log.d("!!!!!", "onHiltBillingServiceDisconnected")
            }

        })
    }

    /**
     * 결제 가능한 목록을 가져온다.
     */
    suspend fun getProductList(
        productIds: List<String>,
        type: String,
    ): List<BillingProduct> {
        // Runs on the IO dispatcher and suspends until the query callback resumes the continuation
        // once, with the mapped products or an exception.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val client = billingClient ?: throw IllegalStateException("BillingClient not initialized")

                // Readiness is checked only at call time; the call fails instead of waiting for
                // the connection to finish.
                if (!client.isReady) {
                    continuation.resumeWithException(IllegalStateException("BillingClient not ready"))
                    return@suspendCancellableCoroutine
                }

                // Every id gets the same product type, so one call queries a single type.
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productIds.map { id ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(type)
                            .build()
                    }).build()

                client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The price comes only from the one-time offer, so it is null for products
                        // without one, such as subscriptions.
                        continuation.resume(productDetailsList.map { productDetails ->
                            BillingProduct(
                                productDetails.productId,
                                productDetails.name,
                                productDetails.oneTimePurchaseOfferDetails?.formattedPrice,
                                productDetails
                            )
                        })
                    } else {
                        // Any non-OK response code ends the suspension with an exception that
                        // carries the library's debug message.
                        continuation.resumeWithException(IllegalStateException("Failed to query products: ${billingResult.debugMessage}"))
                    }
                }
            }
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        product: BillingProduct,
        onPurchaseCompleted: (BillingResult, List<Purchase>) -> Unit,
    ): BillingResult {
        // The callback is stored before the readiness checks, so a launch that throws still
        // replaces the previous callback.
        this.onPurchaseCompleted = onPurchaseCompleted
        val client = billingClient ?: throw IllegalStateException("BillingClient not initialized")
        if (!client.isReady) throw IllegalStateException("BillingClient not ready")

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product.productDetails)
            .build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // This result only says whether the purchase screen started; the purchase outcome arrives
        // later through the listener and the stored callback.
        val result = client.launchBillingFlow(activity, billingFlowParams)
        return result
    }

    fun checkOutstandingPayments() {
    }

    private fun requestPurchaseBackend() {
    }

    fun handlePurchase(purchase: Purchase) {
        // Pending purchases are skipped; only completed ones are consumed, which lets the same
        // product be bought again.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK ) {
                }
            }
        }
    }

    /**
     * After this, getProductList and launchBillingFlow throw "not initialized", because the client
     * is built only in init.
     */
    fun disconnect() {
        billingClient?.endConnection()
        billingClient = null
    }
}
