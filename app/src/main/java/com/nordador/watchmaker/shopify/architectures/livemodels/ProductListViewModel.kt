/*
 * Loads a collection's products from ShopifyController into one LiveData, either as a first
 * request or as a page chosen by a cursor. Both methods write the same productsLiveData, so each
 * response replaces the previous value and the LiveData holds only the latest page. Failures show
 * a server-error toast and then run the caller's callback.
 */
package com.nordador.watchmaker.shopify.architectures.livemodels

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.nordador.watchmaker.shopify.models.ProductResponseModel

class ProductListViewModel : BaseViewModel() {

  /**
   * Declared as a var: assigning a new instance leaves observers of the old one without updates.
   */
  var productsLiveData = MutableLiveData<ProductResponseModel>()

  fun getProductsByCollection(activity: Activity, collectionId: String?, errorUnit: () -> Unit) {
    // A null collectionId issues no request and never calls errorUnit, so the LiveData stays
    // unchanged.
    collectionId?.let {
      ShopifyController.getInstance()
        .requestProductsByCollection(activity, it)
        .subscribe({ response ->
          productsLiveData.value = response
        }, { throwable ->
          onErrorHandle(activity, throwable, errorUnit)
        })
    }
  }

  fun getProductsByCollectionPagination(activity: Activity, collectionId: String, pageCursor: String, errorUnit: () -> Unit) {
    ShopifyController.getInstance()
      .requestProductsByCollectionPagination(activity, collectionId, pageCursor)
      .subscribe({ response ->
        productsLiveData.value = response
      }, { throwable ->
        onErrorHandle(activity, throwable, errorUnit)
      })
  }

  override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
    Toast.makeText(activity, R.string.error_server, Toast.LENGTH_LONG).show()
    onError?.let { errorUnit ->
      errorUnit()
    }
  }
}
