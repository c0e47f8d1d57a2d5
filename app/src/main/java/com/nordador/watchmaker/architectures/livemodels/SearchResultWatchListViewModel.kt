package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * A keyword search over both kinds of faces: the first premium ones (a few, with their total count)
 * and the free ones, a page of 30 at a time; each next free page asks for the faces older than the
 * last one shown.
 */
class SearchResultWatchListViewModel : BaseViewModel() {

    class SearchResultModel(val parseWatchSellResponse: ParseWatchSellResponse, val parseWatchesResponse: ParseWatchesResponse)

    val liveData = MutableLiveData<SearchResultModel>()
    val moreWatchesLiveData = MutableLiveData<ParseWatchesResponse>()

    fun requestSearch(activity: Activity, keyword: String, errorUnit: () -> Unit) {
        val api = MrTimeAPIController.getInstance()
        Observable.zip(
            api.requestSearchPremiumWatchList(keyword),
            api.requestSearchWatchListByKeyword(keyword, 0, "", -1, PAGE_SIZE, -1L),
            BiFunction<ParseWatchSellResponse, ParseWatchesResponse, SearchResultModel> { sells, watches -> SearchResultModel(sells, watches) }
        ).subscribe({ liveData.value = it }, { onErrorHandle(activity, it, errorUnit) })
    }

    fun requestMoreWatches(activity: Activity, keyword: String, olderThan: Long, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestSearchWatchListByKeyword(keyword, 0, "", -1, PAGE_SIZE, olderThan)
            .subscribe({ moreWatchesLiveData.value = it }, { onErrorHandle(activity, it, errorUnit) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
