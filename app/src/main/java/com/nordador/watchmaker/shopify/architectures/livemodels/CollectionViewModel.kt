/*
 * Fetches strap collections for a given language and publishes them through collectionLiveData. A
 * failure shows a long server-error toast and then runs the caller's callback.
 */
package com.nordador.watchmaker.shopify.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.shopify.StoreCollectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class CollectionViewModel: BaseViewModel() {
    var collectionLiveData = MutableLiveData<StoreCollectionModel>()

    /**
     * The language string is passed straight to the collections request.
     */
    fun getCollectionList(activity: Activity, language: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestStrapCollections(language).subscribe(
                { storeCollectionModel -> collectionLiveData.value = storeCollectionModel },
                { error -> onErrorHandle(activity, error, errorUnit) }
            )
    }

    /**
     * Uses a long toast here, unlike the short one in the checkout model.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        Toast.makeText(activity, R.string.error_server, Toast.LENGTH_LONG).show()
        onError?.invoke()
    }
}
