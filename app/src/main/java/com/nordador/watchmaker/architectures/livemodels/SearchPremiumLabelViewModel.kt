/*
 * Each search sends the keyword, the page and a fixed size of 30, then replaces liveData with that
 * page, so a new keyword's results overwrite the previous ones.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** Premium faces found by a keyword, page by page. */
class SearchPremiumLabelViewModel : BaseViewModel() {

    val liveData = MutableLiveData<ParseWatchSellResponse>()

    fun requestSearchWatchSellListByKeyword(activity: Activity, keyword: String, page: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestSearchPremiumWatchList(keyword, page, PAGE_SIZE).subscribe({
            liveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            // Only 403 is handled here; every other status runs errorUnit, and an unreadable error
            // is only printed.
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
