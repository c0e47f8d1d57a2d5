/*
 * Requests the premium section list once per call and publishes it to liveData. Errors send 403 to
 * commonError403 and any other status to errorUnit; a failure to read the status is only printed.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.HomeListResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The premium label shop's sections (/api/premium-section-v2). */
class PremiumLabelListViewModel : BaseViewModel() {

    val liveData = MutableLiveData<HomeListResponse>()

    fun getPremiumLabelList(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestPremiumSection(activity).subscribe({
            liveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }
}
