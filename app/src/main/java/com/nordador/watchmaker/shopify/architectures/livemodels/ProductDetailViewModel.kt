/*
 * Fetches three independent pieces of data for one product, each into its own LiveData: the
 * storefront product via ShopifyController, and mockup image URLs and a watches model via
 * MrTimeAPIController. Each method subscribes at once and sets its LiveData on success, so the
 * calls may run in any order. Every failure goes to onErrorHandle.
 */
package com.nordador.watchmaker.shopify.architectures.livemodels

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.shopify.buy3.Storefront

class ProductDetailViewModel : BaseViewModel() {

  companion object {
    /**
     * Only metafields whose namespace equals this value contribute image URLs.
     */
    private const val MOCKUP_IMAGE = "mockup-image"
  }

  val productMutableLiveData = MutableLiveData<Storefront.Product>()

  val mockupImageListMutableLiveData = MutableLiveData<ArrayList<String>>()

  val productWatchesModelMutableLiveData = MutableLiveData<ProductWatchesModel>()

  fun requestShopifyProductMockupImageList(activity: Activity, productId: String, errorUnit: () -> Unit) {
    MrTimeAPIController.getInstance()
      .requestShopifyProductMetaFields(productId)
      .subscribe({ shopifyMetaFieldsResponse ->
        if (shopifyMetaFieldsResponse != null) {
          // A new list is built per response, so a repeated request replaces earlier URLs. A null
          // response posts nothing, while a response with no matching metafield posts an empty
          // list.
          val mockupImageList = ArrayList<String>()
          // For a value "a.png,b.png," the split yields a.png, b.png and an empty string, which
          // dropLastWhile removes. Empty middle entries, as in "a,,b", and spaces after commas are
          // kept.
          shopifyMetaFieldsResponse.metafields.forEach { shopifyMetaFieldsModel ->
            if (shopifyMetaFieldsModel.namespace == MOCKUP_IMAGE) {
              // the metafield value is a comma-separated list of image URLs
              shopifyMetaFieldsModel.value?.let { url ->
                mockupImageList.addAll(url.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                  .toTypedArray())
              }
            }
          }
          mockupImageListMutableLiveData.value = mockupImageList
        }
      }, { throwable ->
        onErrorHandle(activity, throwable, errorUnit)
      })
  }

  /**
   * Passes no callback to onErrorHandle, so the default declared for onError in the base class
   * applies.
   */
  fun requestShopifyProductDetails(activity: Activity, productId: String) {
    ShopifyController.getInstance()
      .requestProductDetails(activity, productId)
      .subscribe({ storefrontProduct ->
        productMutableLiveData.value = storefrontProduct
      }, { throwable ->
        onErrorHandle(activity, throwable)
      })
  }

  fun requestShopifyProductWatches(activity: Activity, productId: String, errorUnit: () -> Unit) {
    MrTimeAPIController.getInstance()
      .requestShopifyProductWatches(productId)
      .subscribe({ response ->
        productWatchesModelMutableLiveData.value = response
      }, { throwable ->
        onErrorHandle(activity, throwable, errorUnit)
      })
  }

  /**
   * The throwable is ignored: each failure shows the same server-error toast, then runs onError
   * when it is non-null.
   */
  override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
    Toast.makeText(activity, R.string.error_server, Toast.LENGTH_LONG).show()
    onError?.let { errorUnit ->
      errorUnit()
    }
  }
}
