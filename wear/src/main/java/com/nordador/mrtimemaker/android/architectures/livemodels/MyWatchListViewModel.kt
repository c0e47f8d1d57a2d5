/*
 * Serves three separate watch lists: favourites, the user's own designs and purchased premium
 * watches. Each getter requests one page from MrTimeAPIController and writes the response to its
 * own LiveData, so an observer of one field sees only that list. Each new page replaces the
 * previous value rather than appending to it. All three getters share onErrorHandle, which sends
 * status 403 to commonError403 and then calls the caller's errorUnit.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse

class MyWatchListViewModel : BaseViewModel() {

    val likeFragmentLiveData = MutableLiveData<ParseWatchesResponse>()
    val myDesignFragmentLiveData = MutableLiveData<ParseWatchesResponse>()
    /**
     * Unlike the other two lists, this one is filled from a request that takes only a page, with
     * no userId or targetDevice.
     */
    val purchasedFragmentLiveData = MutableLiveData<PurchasedWatchListResponse>()

    fun getUserFavoriteList(
        activity: Activity,
        userId: String,
        targetDevice: String,
        page: Int,
        errorUnit: () -> Unit
    ){
        MrTimeAPIController.instance.requestUserFavoriteList(
            userId = userId,
            targetDevice = targetDevice,
            page = page
        ).subscribe(
            {
                likeFragmentLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    fun getUserWatchList(
        activity: Activity,
        userId: String,
        targetDevice: String,
        page: Int,
        errorUnit: () -> Unit
    ){
        MrTimeAPIController.instance.requestUserWatchList(
            userId = userId,
            targetDevice = targetDevice,
            page = page
        ).subscribe(
            {
                myDesignFragmentLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    fun getUserPremiumWatchList(
        activity: Activity,
        page: Int,
        errorUnit: () -> Unit
    ){
        MrTimeAPIController.instance.requestUserPremiumWatchList(
            page = page
        ).subscribe(
            {
                purchasedFragmentLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        // Status codes other than 403 get no handling here beyond errorUnit.
        MrTimeAPIController.instance.onCommonError(error).subscribe(
            {
                if(it.statusCode == 403){
                    commonError403(activity = activity)
                }
            }, {
                it.printStackTrace()
            }
        )
        // errorUnit is called after subscribe returns, not inside its callbacks, so it runs for
        // non-403 statuses and also when classification fails.
        errorUnit?.invoke()
    }
}
