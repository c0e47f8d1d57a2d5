/*
 * Posts the promotion request through promotionRepository and publishes every HTTP response,
 * success or error status, to providePromotionLiveData. Throwables are passed only to the onError
 * callback, never to the LiveData.
 */
package com.nordador.watchmaker.renewal.feature.promotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.promotion.PromotionResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import retrofit2.Response

class PromotionViewModel(application: Application) : BaseViewModel(application) {

    var providePromotionLiveData = MutableLiveData<Response<PromotionResponse>>()

    /**
     * 프로모션 API 호출
     */
    fun postProvidePromotion(promotionId: String?, type: String?, onError: ((Throwable) -> Unit)?) {
        // The "type" query is added only when type is non-null; otherwise an empty map sends no
        // query parameters.
        val mapQuery: MutableMap<String, String> = type?.let {
            mutableMapOf("type" to it)
        } ?: linkedMapOf()
        promotionRepository.postProvidePromotion(promotionId, mapQuery)
            .subscribe({ result ->
                providePromotionLiveData.value = result
            }, {
                onError?.invoke(it)
            })
    }
}
