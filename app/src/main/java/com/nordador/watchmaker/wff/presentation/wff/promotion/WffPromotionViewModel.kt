/*
 * Sends a list of watch ids as a promotion request through the repository. It passes the decoded
 * response body to a completion callback, or any stream error to an optional error callback.
 */
package com.nordador.watchmaker.wff.presentation.wff.promotion

import android.app.Application
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel

class WffPromotionViewModel(application: Application) : BaseViewModel(application) {
    fun postProvidePromotion(
        watchIds: List<String>,
        onCompleted: (response: NetworkResponse<WffModel>) -> Unit,
        onError: ((t: Throwable) -> Unit)?,
    ) {
        // The request body is a map with one key, watchIds, holding the list as given. An empty
        // list is still sent.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["watchIds"] = watchIds
        wffRepository.requestPostPromotion(params).subscribe({ response ->
            // Responses without a body are silently ignored
            response.body()?.let { model ->
                onCompleted(model)
            }
        }, { t ->
            onError?.invoke(t)
        })
    }
}
