/*
 * A view model for a watch detail screen that loads data from a remote API and a local Room
 * database and publishes each result through its own LiveData field for the screen to observe.
 * Loading a watch takes two requests in a chain: requestMotionWatchViewModel fetches the watch,
 * then requestDisplaySellModel fetches its display sell detail, and only then is one combined
 * MotionWatchModel emitted. The other requests (related watches, favorite, report, public request,
 * delete) each post to their own LiveData on success. Most failures go through onErrorHandle,
 * which shows a toast and then runs the caller's error callback. Database reads run on a
 * background coroutine and post their result on the main dispatcher.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.architectures.rooms.AppDatabase
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MotionWatchDetailViewModel : BaseViewModel() {

    /**
     * Set only after both the watch and its display sell detail have arrived, so observers never
     * receive a model with just the watch filled in.
     */
    val motionWatchModelLiveData: MutableLiveData<MotionWatchModel> = MutableLiveData()
    val relatedWatchListLiveData: MutableLiveData<RelatedWatchListResponse> = MutableLiveData()
    val addToFavoriteLiveData: MutableLiveData<AddToFavoriteResponse> = MutableLiveData()
    var reportLiveData: MutableLiveData<String> = MutableLiveData()
    var requestPublicLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Always set to the fixed string "delete", so the value works only as a signal that deletion
     * succeeded.
     */
    var deleteLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Set by getWatchInfoInDB on the main dispatcher after the background query finishes.
     */
    var watchInfoDBLiveData: MutableLiveData<WatchInfoDBModel> = MutableLiveData()

    /**
     * errorUnit runs when the watch has no display sell id or when either request fails. On
     * success nothing is called, and the result arrives through motionWatchModelLiveData.
     */
    fun requestMotionWatchViewModel(activity: Activity,
                                    watchId: String,
                                    errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestWatch(watchId)
                .subscribe(
                        {
                            val displaySellId: String? = it.displaySellId
                            // Without a display sell id the detail cannot be loaded
                            if (displaySellId == null) {
                                errorUnit.invoke()
                                // return@subscribe leaves only this lambda, so the display sell
                                // request is never started.
                                return@subscribe
                            }
                            val livemodel = MotionWatchModel()
                            livemodel.watchModel = it
                            requestDisplaySellModel(
                                    activity,
                                    livemodel,
                                    displaySellId,
                                    errorUnit
                            )
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }

    private fun requestDisplaySellModel(activity: Activity, motionWatchModel: MotionWatchModel,
                                        displaySellId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestGetDisplayDetail(displaySellId)
                .subscribe(
                        {
                            motionWatchModel.displaySellModel = it
                            // LiveData.setValue may only be called on the main thread, so this
                            // success callback has to be delivered there.
                            motionWatchModelLiveData.setValue(motionWatchModel)
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }

    fun requestRelatedWatchViewModel(
            activity: Activity,
            appId: String,
            errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestRelatedWatchList(appId)
                .subscribe(
                        {
                            // An empty list is dropped. The LiveData keeps its previous value and
                            // errorUnit is not called, so observers see no change.
                            if (it.watches.size > 0) {
                                relatedWatchListLiveData.setValue(it)
                            }
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }

    fun requestAddToFavorite(activity: Activity, watchId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestAddToFavorite(watchId)
                .subscribe(
                        {
                            addToFavoriteLiveData.setValue(it)
                        },
                        {
                            // This failure is not passed to onErrorHandle. onCommonError turns it
                            // into a status code so that failedAddToFavorite can treat 403
                            // separately.
                            MrTimeAPIController.getInstance().onCommonError(it)
                                    .subscribe(
                                            {
                                                failedAddToFavorite(activity, it.statusCode, errorUnit)
                                            },
                                            {
                                                // If the error cannot be converted, the stack trace
                                                // is printed and no toast is shown before errorUnit
                                                // runs.
                                                it.printStackTrace()
                                                errorUnit.invoke()
                                            }
                                    )
                        }
                )
    }

    /**
     * For example, status 403 calls commonError403 from the base class, while 500 shows
     * msg_fail_to_add. In both cases errorUnit runs afterwards.
     */
    private fun failedAddToFavorite(activity: Activity, statusCode: Int, errorUnit: (() -> Unit)) {
        if (statusCode == 403) {
            commonError403(activity)
        } else {
            Toast.makeText(activity, R.string.msg_fail_to_add, Toast.LENGTH_SHORT).show()
        }
        errorUnit.invoke()
    }

    fun requestReportWatch(activity: Activity, watchId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestReportWatch(watchId)
                .subscribe(
                        {
                            reportLiveData.setValue(it.result)
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }

    fun requestRequestPublicWatch(activity: Activity, watchId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestRequestPublicWatch(watchId)
                .subscribe(
                        {
                            requestPublicLiveData.setValue(it.result)
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }

    fun requestDeleteWatch(activity: Activity, watchId: String, errorUnit: (() -> Unit)) {
        MrTimeAPIController.getInstance().requestDeleteWatch(watchId)
                .subscribe(
                        {
                            deleteLiveData.setValue("delete")
                        },
                        {
                            onErrorHandle(activity, it, errorUnit)
                        }
                )
    }


    fun getWatchInfoInDB(activity: Activity, appId: String) {
        // The DAO query runs on GlobalScope's default dispatcher, off the main thread. The
        // coroutine is not bound to this view model, so it keeps running after the screen is gone.
        GlobalScope.launch {
            val watchInfo = AppDatabase.getDatabase(activity).getWatchInfoDBDao()
                    .getWatchInfo(appId)

            // A second launch on Dispatchers.Main is needed because setValue requires the main
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                watchInfoDBLiveData.setValue(watchInfo)
            }
        }
    }

    fun insertOrUpdateWatchInfoInDB(activity: Activity, watchInfoDBModel: WatchInfoDBModel) {
        // The coroutine body is a separate object passed as block and launched in GlobalScope, the
        // same scope getWatchInfoInDB uses.
        GlobalScope.launch(block = MotionWatchDetailViewModelInsertOrUpdateWatchInfoInDBClosure(activity, watchInfoDBModel))
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error)
                .subscribe(
                        {
                            // Example mapping: 404 gives error_not_existed_watch and 503 gives
                            // error_server_is_maintained. 500 is not greater than 500, so it falls
                            // through to error_network, as do 400 and 403.
                            Toast.makeText(activity, when {
                                it.statusCode == 404 -> {
                                    R.string.error_not_existed_watch
                                }
                                it.statusCode > 500 -> {
                                    R.string.error_server_is_maintained
                                }
                                else -> {
                                    R.string.error_network
                                }
                            }, Toast.LENGTH_SHORT).show()

                            // onError is nullable here, so a caller can pass null and get only the
                            // toast.
                            onError?.invoke()
                        },
                        {
                            it.printStackTrace()
                            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                            onError?.invoke()
                        }
                )
    }

    /**
     * Both fields start as null. requestMotionWatchViewModel sets watchModel, and
     * requestDisplaySellModel sets displaySellModel before the model is posted.
     */
    class MotionWatchModel() {
        var watchModel: WatchModel? = null
        var displaySellModel: DisplaySellModel? = null
    }

}
