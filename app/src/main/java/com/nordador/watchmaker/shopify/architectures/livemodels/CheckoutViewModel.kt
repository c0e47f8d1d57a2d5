/*
 * Loads store products and checkout state from the Shopify controller into LiveData for observing
 * screens. The first product page and cursor-based later pages both write to productsLiveData, so
 * observers receive each page as a new value. Creating a checkout and polling for its completion
 * both write to checkOutLiveData. Every failure goes through onErrorHandle, which shows a short
 * server-error toast and then runs the caller's callback.
 */
package com.nordador.watchmaker.shopify.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.nordador.watchmaker.shopify.models.CartModel
import com.nordador.watchmaker.shopify.models.CheckoutResponseModel
import com.nordador.watchmaker.shopify.models.ProductResponseModel
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import java.util.HashMap

class CheckoutViewModel : BaseViewModel() {

    val checkOutLiveData = MutableLiveData<CheckoutResponseModel>()
    val productsLiveData = MutableLiveData<ProductResponseModel>()

    fun getAllProducts(activity: Activity, errorUnit: () -> Unit) {
        ShopifyController.getInstance().requestAllProducts(activity).subscribe(
            { productResponseModel -> productsLiveData.value = productResponseModel },
            { error -> onErrorHandle(activity, error, errorUnit) }
        )
    }

    /**
     * The cursor is passed unchanged to the controller to choose which page is fetched next.
     */
    fun paginationAllProducts(activity: Activity, productPageCursor: String, errorUnit: () -> Unit) {
        ShopifyController.getInstance().requestAllProductsPagination(activity, productPageCursor).subscribe(
            { productResponseModel -> productsLiveData.value = productResponseModel },
            { error -> onErrorHandle(activity, error, errorUnit) }
        )
    }

    /**
     * Cart entries are keyed by Storefront ID; the user id is passed along with them to the
     * checkout request.
     */
    fun getCheckOut(activity: Activity, cartList: HashMap<ID, CartModel>, userId: String, errorUnit: () -> Unit) {
        ShopifyController.getInstance().requestCheckOut(activity, cartList, userId).subscribe(
            { checkOutResponseModel -> checkOutLiveData.value = checkOutResponseModel },
            { error -> onErrorHandle(activity, error, errorUnit) }
        )
    }

    /**
     * finishUnit runs on success after the result is posted, and on failure after the toast, so
     * the caller is notified either way.
     */
    fun getPollingForCheckout(activity: Activity, checkout: Storefront.Checkout, finishUnit: () -> Unit) {
        ShopifyController.getInstance().requestPollingForCheckoutCompletion(activity, checkout.id).subscribe(
            { checkOutResponseModel ->
                checkOutLiveData.value = checkOutResponseModel
                finishUnit()
            },
            { error -> onErrorHandle(activity, error, finishUnit) }
        )
    }

    /**
     * The throwable is not inspected; every error shows the same message.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        Toast.makeText(activity, R.string.error_server, Toast.LENGTH_SHORT).show()
        onError?.invoke()
    }

}
