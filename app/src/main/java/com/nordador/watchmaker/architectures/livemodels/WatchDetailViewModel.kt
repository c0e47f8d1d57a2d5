/*
 * Fetches and changes one watch's server data and its locally stored info, and hands each result
 * to the screen through its own LiveData. Each request method asks MrTimeAPIController for a
 * reactive call and subscribes to it. The success value goes into the matching LiveData field, and
 * a failure is shown as a Toast or Snackbar on the Activity passed in. The two database methods
 * run Room work in GlobalScope coroutines instead. Snackbar failures look up the view with id
 * container, so the calling Activity's layout must contain it.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.responses.WatchCreateResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.architectures.rooms.AppDatabase
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WatchDetailViewModel : BaseViewModel() {
    /**
     * Each field is written by exactly one method below, so an observer of a field reacts to that
     * one request only.
     */
    var watchModelLiveData: MutableLiveData<WatchModel> = MutableLiveData()
    var relatedWatchLiveData: MutableLiveData<RelatedWatchListResponse> = MutableLiveData()
    var addToFavoriteLiveData: MutableLiveData<AddToFavoriteResponse> = MutableLiveData()
    var reportLiveData: MutableLiveData<String> = MutableLiveData()
    var requestPublicLiveData: MutableLiveData<String> = MutableLiveData()
    var duplicateLiveData: MutableLiveData<WatchCreateResponse> = MutableLiveData()
    var deleteLiveData: MutableLiveData<Any> = MutableLiveData()
    var watchInfoDBLiveData: MutableLiveData<WatchInfoDBModel> = MutableLiveData()

    // 해당 watch 정보 요청
    fun requestWatchModel(activity: Activity, watchId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestWatch(watchId)
                .subscribe({
                    watchModelLiveData.value = it
                }
                ) {
                    onErrorHandle(activity, it, errorUnit)
                }
    }

    // 해당 watch 관련 추천 watch 목록 요청
    fun requestRelatedWatchViewModel(activity:Activity, appId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestRelatedWatchList(appId)
                .subscribe({ response ->
                    if (response.watches.size > 0) {
                        relatedWatchLiveData.value = response
                    }
                }
                ) {
                    onErrorHandle(activity, it, errorUnit)
                }
    }

    // 해당 watch 즐겨찾기 추가 요청
    fun requestAddToFavorite(activity: Activity, watchId: String) {
        MrTimeAPIController.getInstance().requestAddToFavorite(watchId)
                .subscribe({
                    addToFavoriteLiveData.value = it
                }) {
                    // The throwable is first turned by onCommonError into a result with a status
                    // code. A 403 goes to the shared commonError403 handling, and any other code
                    // shows a failed-to-add toast. If that conversion itself fails, only the stack
                    // trace is printed and the user sees nothing.
                    MrTimeAPIController.getInstance().onCommonError(it)
                            .subscribe({ result ->
                                if (result.statusCode == 403) {
                                    commonError403(activity)
                                } else {
                                    Toast.makeText(activity, R.string.msg_fail_to_add, Toast.LENGTH_SHORT).show()
                                }
                            }) {
                                it.printStackTrace()
                            }
                }
    }

    fun requestReportWatch(activity: Activity, watchId: String) {
        MrTimeAPIController.getInstance().requestReportWatch(watchId)
                .subscribe({
                    // Only the result field of the response is published, not the whole response
                    // object.
                    reportLiveData.value = it.result
                }
                ) {
                    Snackbar.make(activity.findViewById(R.id.container), activity.getString(R.string.error_network), Snackbar.LENGTH_SHORT).show()
                }
    }

    fun requestRequestPublicWatch(activity: Activity, watchId: String) {
        MrTimeAPIController.getInstance().requestRequestPublicWatch(watchId)
                .subscribe({
                    requestPublicLiveData.value = it.result
                }
                ) {
                    Snackbar.make(activity.findViewById(R.id.container), activity.getString(R.string.error_network), Snackbar.LENGTH_SHORT).show()
                }
    }

    fun requestDeleteWatch(activity: Activity, watchId: String) {
        MrTimeAPIController.getInstance().requestDeleteWatch(watchId)
                .subscribe({
                    // The payload is a fixed marker string, so observers should treat any new
                    // value as a successful deletion.
                    deleteLiveData.value = "delete"
                }
                ) {
                    Toast.makeText(activity, R.string.error_fail_to_remove_watch, Toast.LENGTH_SHORT).show()
                }
    }

    fun requestDuplicateWatch(activity: Activity, watchId: String) {
        MrTimeAPIController.getInstance().requestDuplicateWatch(watchId)
                .subscribe({
                    // The body is cast to String and parsed with Gson into WatchCreateResponse, so
                    // this call must deliver the raw JSON text rather than a converted object.
                    val result: WatchCreateResponse = Gson().fromJson(it.body() as String, WatchCreateResponse::class.java)
                    duplicateLiveData.value = result
                }) {
                    (activity as? BaseActivity)?.hideWaitProgress()
                    Snackbar.make(activity.findViewById(R.id.container), activity.getString(R.string.msg_duplicate_failed), Snackbar.LENGTH_SHORT).show()
                }
    }

    // Reads the stored info off the main thread, then publishes it on the main thread
    fun getWatchInfoInDB(activity: Activity, appId: String) {
        GlobalScope.launch {
            var watchInfoDBModel = AppDatabase.getDatabase(activity).getWatchInfoDBDao().getWatchInfo(appId)
            // The switch to Dispatchers.Main is needed because LiveData.value may only be set on
            // the main thread. The inner launch starts after the query returns, so the published
            // value is the finished read.
            GlobalScope.launch (Dispatchers.Main) {
                watchInfoDBLiveData.value = watchInfoDBModel
            }
        }
    }

    fun insertOrUpdateWatchInfoInDB(activity: Activity, watchInfoDBModel: WatchInfoDBModel) {
        // Nothing is published when the write completes, and the caller gets no signal of success
        // or failure.
        GlobalScope.launch {
            AppDatabase.getDatabase(activity).getWatchInfoDBDao().insertOrUpdateWatchInfo(watchInfoDBModel)
        }
    }

    /**
     * The status code picks the message: 404 gives the not-existing-watch text, 501 and above the
     * maintenance text, and anything else, including exactly 500, the network text. onError runs
     * only after this mapping succeeds; if onCommonError fails, a network toast appears and
     * onError is never invoked.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error)
                .subscribe({ result ->
                    Toast.makeText(activity, if (result.statusCode == 404) {
                        R.string.error_not_existed_watch
                    } else if (result.statusCode > 500) {
                        R.string.error_server_is_maintained
                    } else {
                        R.string.error_network
                    }, Toast.LENGTH_SHORT).show()
                    onError?.invoke()
                }) {
                    it.printStackTrace()
                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                }
    }
}
