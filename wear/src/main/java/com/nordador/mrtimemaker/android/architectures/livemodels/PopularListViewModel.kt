/*
 * Fetches a popular-watch list for one of three periods from the API controller and publishes it
 * through popularWatchListLiveData for observers. getPopularWatchList picks the request by
 * popularType and subscribes to it. A success replaces the LiveData value, and a failure goes to
 * onErrorHandle, which asks the controller to parse the error and reacts only to a 403 status.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.watches.WatchModel

class PopularListViewModel : BaseViewModel() {

    /**
     * Holds the last list received. Each successful request of any period overwrites it, so
     * observers see only the most recent result.
     */
    val popularWatchListLiveData = MutableLiveData<ArrayList<WatchModel>>()

    fun getPopularWatchList(activity: Activity, popularType: Int) {
        // Only 0, 1 and 2 are handled; any other popularType makes no request and leaves the
        // LiveData untouched.
        when(popularType) {
            0 -> {
                MrTimeAPIController.getInstance().requestDailyPopularWatchList()
                    .subscribe(
                        {
                            popularWatchListLiveData.value = it
                        },
                        {
                            onErrorHandle(activity, it)
                        }
                    )
            }
            1 -> {
                MrTimeAPIController.getInstance().requestWeeklyPopularWatchList()
                    .subscribe(
                        {
                            popularWatchListLiveData.value = it
                        },
                        {
                            onErrorHandle(activity, it)
                        }
                    )
            }
            2 -> {
                MrTimeAPIController.getInstance().requestMonthlyPopularWatchList()
                    .subscribe(
                        {
                            popularWatchListLiveData.value = it
                        },
                        {
                            onErrorHandle(activity, it)
                        }
                    )
            }
        }
    }

    /**
     * errorUnit is not called here, so callers get no failure callback from this class.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error)
            .subscribe(
                {
                    // Statuses other than 403 are dropped silently, and a failure while parsing
                    // the error is only printed.
                    if (it.statusCode == 403) {
                        commonError403(activity)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }
}
