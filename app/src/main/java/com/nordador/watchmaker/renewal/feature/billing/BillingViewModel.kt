/*
 * Every other call needs the connected client that initViewModel builds first. Without a client,
 * the other calls return early: getProductList and checkSubscriptionState post nothing,
 * requestPurchase posts ITEM_UNAVAILABLE and checkOutstandingPayments posts false. getProductList
 * and requestPurchase fill knownProducts, and handlePurchase reads it to choose the server
 * endpoint, the store and whether to consume or acknowledge. Play reports finished purchase flows
 * to onPurchasesUpdated. checkOutstandingPayments sends older paid purchases through the same
 * handlePurchase, passing a completion callback instead of using the purchase LiveData. Play
 * listener callbacks publish with postValue; other results are set with value, which needs the
 * main thread.
 */
package com.nordador.watchmaker.renewal.feature.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.renewal.data.randompack.RandomPackPurchaseResponse
import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * Google Play purchases of the phone screens: connects the Play Billing client, turns the server's
 * products into priced [BillingModel]s, buys them, and has the server credit each purchase
 * (points, random pack or subscription) before it is consumed or acknowledged. Every result is
 * posted to a LiveData; BaseActivity hands them on to the [LiveDataCallbacks] of the running call.
 */
class BillingViewModel(application: Application) : BaseViewModel(application), PurchasesUpdatedListener {

    /**
     * Holds one nullable handler per LiveData below, with the same payload type, so a caller can
     * set just some of them.
     */
    class LiveDataCallbacks {
        var onInit: ((Int) -> Unit)? = null
        var onProductList: ((List<BillingModel>) -> Unit)? = null
        var onPurchaseSuccessProductId: ((Map<String, String>) -> Unit)? = null
        var onPurchaseSuccessRandomPack: ((RandomPackPurchaseResponse?) -> Unit)? = null
        /**
         * Gets the Play response code, e.g. USER_CANCELED or ITEM_UNAVAILABLE.
         */
        var onPurchaseFailLib: ((Int) -> Unit)? = null
        /**
         * Gets the server's error text or the network error string.
         */
        var onPurchaseFailBackend: ((String) -> Unit)? = null
        var onCheckOutstandingPaymentResult: ((Boolean) -> Unit)? = null
        var onSubscriptionState: ((SubsState) -> Unit)? = null
    }

    /**
     * Holds the Play setup response code, or OK at once when the existing client is already ready.
     */
    val initLiveData = MutableLiveData<Int>()
    val productListLiveData = MutableLiveData<List<BillingModel>>()
    /**
     * Holds a single entry, "productId" to the bought store product id.
     */
    val purchaseSuccessProductIdLiveData = MutableLiveData<Map<String, String>>()
    /**
     * Holds the server body of a random-pack purchase, which is null when the response had none.
     */
    val purchaseSuccessRandomPackLiveData = MutableLiveData<RandomPackPurchaseResponse?>()
    val purchaseFailLibLiveData = MutableLiveData<Int>()
    val purchaseFailBackendLiveData = MutableLiveData<String>()
    /**
     * True only when every outstanding paid purchase was credited or none was found; false on any
     * failure or when there is no client.
     */
    val checkOutstandingPaymentResultLiveData = MutableLiveData<Boolean>()
    val subscriptionStateLiveData = MutableLiveData<SubsState>()

    /**
     * Null before initViewModel, after a service disconnect and after onCleared; every use checks
     * it.
     */
    private var billingClient: BillingClient? = null

    /** The products last shown or bought, by store product id, so a purchase finds its server product. */
    private val knownProducts = mutableMapOf<String, BillingModel>()

    /** Connects to Google Play (once) and posts the setup's response code to [initLiveData]. */
    fun initViewModel() {
        // A ready client is reused and OK is reported synchronously instead of reconnecting.
        billingClient?.takeIf { it.isReady }?.let {
            initLiveData.value = BillingResponseCode.OK
            return
        }
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { client ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Uses postValue, so posting works on whatever thread Play calls this
                        // listener.
                        initLiveData.postValue(billingResult.responseCode)
                    }

                    override fun onBillingServiceDisconnected() {
                        // Dropped so that the next initViewModel builds and connects a fresh
                        // client.
                        billingClient = null
                    }
                })
            }
    }

    /** Asks Google Play for the prices of the server's products; a product Play does not know keeps null details. */
    fun getProductList(availableInAppModels: List<AvailableInAppModel>, skuType: String) {
        // Without a client nothing is posted, so an onProductList handler never runs.
        val client = billingClient ?: return
        // Models with neither storeProductId nor paymentId are left out, so the non-null
        // assertions below hold.
        val models = availableInAppModels.filter { productIdOf(it) != null }
        if (models.isEmpty()) {
            // Set at once without asking Play.
            productListLiveData.value = emptyList()
            return
        }
        // All products go into one query with the same skuType.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(models.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(productIdOf(it)!!).setProductType(skuType).build()
            })
            .build()
        // The response code is ignored, and a product missing from the returned list gets null
        // details. For models A and B with details back only for A, the list is [A with details, B
        // with null].
        client.queryProductDetailsAsync(params) { _, productDetailsList ->
            val list = models.map { model ->
                BillingModel(model, productDetailsList.find { it.productId == productIdOf(model) })
            }
            // Cached under the same id that was queried, which is the product id Play later
            // reports in purchase.products.
            list.forEach { knownProducts[productIdOf(it.availableInAppModel)!!] = it }
            productListLiveData.postValue(list)
        }
    }

    /**
     * Opens Play's purchase screen. The purchase itself arrives later in onPurchasesUpdated; only
     * a failed launch is reported here.
     */
    fun requestPurchase(activity: Activity, billingModel: BillingModel) {
        val client = billingClient
        val productDetails = billingModel.productDetails
        if (client == null || productDetails == null) {
            // A product that Play returned no details for cannot be bought, so it fails with
            // ITEM_UNAVAILABLE.
            purchaseFailLibLiveData.value = BillingResponseCode.ITEM_UNAVAILABLE
            return
        }
        // Registered here too, so handlePurchase finds the model even if it was not in the last
        // product list.
        knownProducts[productDetails.productId] = billingModel
        val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Subscriptions need an offer token and take their first offer; in-app products have no
        // offers and skip this step.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { detailsParams.setOfferToken(it.offerToken) }
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(detailsParams.build())).build()
        )
        if (result.responseCode != BillingResponseCode.OK) {
            purchaseFailLibLiveData.value = result.responseCode
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            // Cancels and errors are posted with their code. An OK with no purchases is posted
            // here too, with code OK.
            purchaseFailLibLiveData.postValue(billingResult.responseCode)
            return
        }
        // Pending purchases are skipped. Each paid one is credited with no onDone, so its outcome
        // goes to the purchase LiveData.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { handlePurchase(it, null) }
    }

    /** Credits paid one-time purchases that were never consumed (e.g. the app died before the server answered). */
    fun checkOutstandingPayments() {
        val client = billingClient ?: run {
            // No client means the check could not run.
            checkOutstandingPaymentResultLiveData.value = false
            return
        }
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                // A failed query counts as not credited.
                checkOutstandingPaymentResultLiveData.postValue(false)
                return@queryPurchasesAsync
            }
            // Only in-app products were queried, so subscriptions are not rechecked here.
            val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (paid.isEmpty()) {
                // Nothing outstanding counts as success.
                checkOutstandingPaymentResultLiveData.postValue(true)
                return@queryPurchasesAsync
            }
            // Counts the pending server answers so the result is posted once, after the last
            // answer. For three purchases where one fails, left drops 3→2→1→0 and allCredited
            // turns false at the failing answer, so false is posted at the third answer.
            var left = paid.size
            var allCredited = true
            paid.forEach { purchase ->
                handlePurchase(purchase) { credited ->
                    allCredited = allCredited && credited
                    if (--left == 0) checkOutstandingPaymentResultLiveData.postValue(allCredited)
                }
            }
        }
    }

    /**
     * Sends this device's store subscriptions to the server, which says which are active, then asks
     * it for the subscription coupon in use; keeps each answer that came and posts the result.
     */
    fun checkSubscriptionState() {
        // Without a client nothing is posted.
        val client = billingClient ?: return
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            val deviceSubs = purchases.map {
                // Each device subscription is sent with the default store, its first product id,
                // its token and whether it is in the PURCHASED state.
                DeviceSubsInfo(storeOf(null), it.products.firstOrNull(), it.purchaseToken, it.purchaseState == Purchase.PurchaseState.PURCHASED)
            }
            val preferenceUtil = PreferenceUtil.instance(context)
            // The store answer body is taken whether or not the call succeeded, and a failed call
            // leaves it null. It is saved only on success.
            billingRepository.requestSubscriptionState(deviceSubs).subscribe({ response ->
                val subsState = preferenceUtil.getSubsStateFace().copy(
                    storeSubsInfoResponse = response.body(),
                    deviceSubsInfoList = deviceSubs
                )
                if (response.isSuccessful) preferenceUtil.setSubsStateFace(subsState)
                // The coupon is requested even when the store call failed; a failed coupon call
                // still posts subsState.
                couponRepository.requestGetCouponSubsInfo().subscribe({ coupon ->
                    if (coupon.isSuccessful) {
                        // Re-reads the stored state, which holds the store answer only when that
                        // call succeeded, and saves the coupon onto it. The LiveData gets
                        // subsState plus the coupon.
                        preferenceUtil.setSubsStateFace(preferenceUtil.getSubsStateFace().copy(couponSubsInfoResponse = coupon.body()))
                        subscriptionStateLiveData.value = subsState.copy(couponSubsInfoResponse = coupon.body())
                    } else {
                        subscriptionStateLiveData.value = subsState
                    }
                }, {
                    subscriptionStateLiveData.value = subsState
                })
            }, {
                // A network error on the store call posts the last saved state without asking for
                // the coupon.
                subscriptionStateLiveData.value = preferenceUtil.getSubsStateFace()
            })
        }
    }

    /**
     * Has the server credit one paid purchase, then consumes it (points, random packs) or
     * acknowledges it (subscriptions). Without [onDone] the outcome is posted as a purchase result.
     */
    private fun handlePurchase(purchase: Purchase, onDone: ((Boolean) -> Unit)?) {
        // A purchase with no product id is dropped without any callback or LiveData value.
        val productId = purchase.products.firstOrNull() ?: return
        // The cache lives only in this instance, so it is empty until products load again. A null
        // model is treated as a one-time product of the default store.
        val model = knownProducts[productId]
        val isSubs = model?.productDetails?.productType == BillingClient.ProductType.SUBS
        // The purchase token, purchase time, and Play's original JSON with its signature go to the
        // server with each credit request.
        val body = mapOf<String, Any>(
            "token" to purchase.purchaseToken,
            "purchaseTime" to purchase.purchaseTime,
            "validation" to mapOf("originalJson" to purchase.originalJson, "signature" to purchase.signature)
        )
        val store = storeOf(model?.availableInAppModel)
        // With onDone the failure is only reported as false. Without it, the error message, or the
        // network error string, is posted.
        val onFail: (Throwable) -> Unit = {
            if (onDone != null) onDone(false) else purchaseFailBackendLiveData.value = it.message ?: context.getString(R.string.error_network)
        }
        // Products with a randomPackageType use the random-pack endpoint and never reach the
        // points path below.
        if (model?.availableInAppModel?.randomPackageType != null) {
            billingRepository.requestPayRandomPack(store, productId, false, body).subscribe({ response ->
                if (!response.isSuccessful) return@subscribe onFail(IllegalStateException(response.errorBody()?.string()))
                // Consumed only after the server credited it. A server failure therefore leaves
                // the purchase owned, where checkOutstandingPayments can find it again.
                consume(purchase)
                if (onDone != null) onDone(true) else purchaseSuccessRandomPackLiveData.value = response.body()
            }, onFail)
            return
        }
        // Subscriptions go to "pay/subs", everything else to "pay".
        billingRepository.requestPay(if (isSubs) "pay/subs" else "pay", store, productId, false, body).subscribe({ response ->
            if (!response.isSuccessful) return@subscribe onFail(IllegalStateException(response.errorBody()?.string()))
            // Subscriptions are acknowledged rather than consumed, so they stay owned.
            if (isSubs) acknowledge(purchase) else consume(purchase)
            response.body()?.let { point ->
                PreferenceUtil.instance(context).run { setAccount(getAccount()?.apply { amount = point.total }) }
            }
            // The success value carries only the product id.
            if (onDone != null) onDone(true) else purchaseSuccessProductIdLiveData.value = mapOf("productId" to productId)
        }, onFail)
    }

    private fun consume(purchase: Purchase) {
        // The consume result is ignored.
        billingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
    }

    private fun acknowledge(purchase: Purchase) {
        // An already acknowledged purchase needs no call.
        if (purchase.isAcknowledged) return
        billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { }
    }

    /**
     * The store product id wins; paymentId is used when it is null.
     */
    private fun productIdOf(model: AvailableInAppModel): String? = model.storeProductId ?: model.paymentId

    /**
     * A null model or null store falls back to "google-play".
     */
    private fun storeOf(model: AvailableInAppModel?): String = model?.store ?: "google-play"

    override fun onCleared() {
        // Ends the connection and nulls the client, so any later call returns early.
        billingClient?.endConnection()
        billingClient = null
        super.onCleared()
    }
}
