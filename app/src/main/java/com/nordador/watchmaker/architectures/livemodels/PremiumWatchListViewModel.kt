/*
 * Four request methods share one LiveData through request, so observers see whichever list
 * answered last and must know which one they asked for. Errors follow the 403-or-errorUnit rule in
 * onErrorHandle.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.Observable

/** The premium face lists (newest, free, subscription-only, popular), page by page. */
class PremiumWatchListViewModel : BaseViewModel() {

    val liveData = MutableLiveData<ParseWatchSellResponse>()

    fun requestPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) =
        request(activity, MrTimeAPIController.getInstance().requestPremiumWatchList(page), errorUnit)

    fun requestFreePremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) =
        request(activity, MrTimeAPIController.getInstance().requestFreePremiumWatchList(page), errorUnit)

    fun requestSubsOnlyPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) =
        request(activity, MrTimeAPIController.getInstance().requestSubsOnlyPremiumWatchList(page), errorUnit)

    fun requestPopularPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) =
        request(activity, MrTimeAPIController.getInstance().requestPopularPremiumWatchList((page - 1) * PAGE_SIZE, PAGE_SIZE), errorUnit)

    private fun request(activity: Activity, call: Observable<ParseWatchSellResponse>, errorUnit: () -> Unit) {
        // Each response replaces the LiveData value rather than adding to it, so joining pages is
        // left to the observer.
        call.subscribe({ liveData.value = it }, { onErrorHandle(activity, it, errorUnit) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }

    companion object {
        /** The page size of the other premium lists (MrTimeAPIController). */
        private const val PAGE_SIZE = 30
    }
}
