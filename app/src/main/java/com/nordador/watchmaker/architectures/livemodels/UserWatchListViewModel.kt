/*
 * Wraps MrTimeAPIController requests for a user's profile, content counts, follow state and sent
 * history, and publishes each successful result into its own MutableLiveData for the screen to
 * observe. Failures go through the controller's onCommonError, which yields a status code, and
 * userInfoFailed or onErrorHandle then chooses a toast, a caller-supplied callback or
 * commonError403. Database reads and writes of user info run in GlobalScope coroutines.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import java.net.HttpURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserWatchListViewModel : BaseViewModel() {
    val userInfoLiveData: MutableLiveData<JsonObject> = MutableLiveData()
    val userContentCountLiveData: MutableLiveData<UserContentCountInfoResponse> = MutableLiveData()
    /**
     * Carries no payload: both follow and unfollow success set null, so observers treat any
     * emission as the request having completed.
     */
    val followAndUnFollowLiveData: MutableLiveData<Any> = MutableLiveData()
    val sentHistoryLiveData: MutableLiveData<SentHistoryModel> = MutableLiveData()
    val userInfoDBLiveData: MutableLiveData<UserInfoDBModel> = MutableLiveData()
    /**
     * Every failure, whatever its status, shows the not-found toast and calls errorUnit; no status
     * code is checked here.
     */
    fun getUserInfo(activity: Activity, userId: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestGetUserInfo(userId)
            .subscribe(Consumer {
                userInfoLiveData.value = it
            }, Consumer {

                Toast.makeText(activity, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT).show()
                errorUnit.invoke()
            })
    }

    fun getUserContentCountInfo(
        activity: Activity,
        userId: String,
        error404Unit: () -> Unit,
        error400Unit: () -> Unit
    ) {
        MrTimeAPIController.getInstance().requestUserContentCountInfo(userId).subscribe(Consumer {
            userContentCountLiveData.value = it
        }, Consumer {
            // onCommonError turns the throwable into a status code; if that conversion itself
            // fails, the error is only printed.
            MrTimeAPIController.getInstance().onCommonError(it).subscribe(Consumer {
                userInfoFailed(activity, it.statusCode, error404Unit, error400Unit)
            }, Consumer {
                it.printStackTrace()
            })
        })
    }

    fun getFollowOrUnfollow(
        activity: Activity,
        isFollowing: Boolean,
        userId: String,
        error404Unit: () -> Unit,
        error400Unit: () -> Unit
    ) {
        // isFollowing is the current state, so true sends unfollow and false sends follow; both
        // branches share the same error routing.
        if (isFollowing) {
            MrTimeAPIController.getInstance().requestUnfollow(userId).subscribe(Consumer {
                followAndUnFollowLiveData.value = null
            }, Consumer {
                MrTimeAPIController.getInstance().onCommonError(it).subscribe(Consumer {
                    userInfoFailed(activity, it.statusCode, error404Unit, error400Unit)
                }, Consumer {
                    it.printStackTrace()
                })
            })
        } else {
            MrTimeAPIController.getInstance().requestFollow(userId).subscribe(Consumer {
                followAndUnFollowLiveData.value = null
            }, Consumer {
                MrTimeAPIController.getInstance().onCommonError(it).subscribe(Consumer {
                    userInfoFailed(activity, it.statusCode, error404Unit, error400Unit)
                }, Consumer {
                    it.printStackTrace()
                })
            })
        }
    }

    fun getSentHistory(activity: Activity, page: Int) {
        MrTimeAPIController.getInstance().requestSentHistoryList(page).subscribe(Consumer { model ->
            if (page <= 1) {
                sentHistoryLiveData.value = model
            } else {
                // Later pages are appended to the entries already loaded
                sentHistoryLiveData.value?.let { originModel ->
                    val models = originModel.watchSents
                    // If nothing is loaded yet or the earlier list is null, the new page is
                    // dropped rather than shown alone. Example: 20 loaded entries plus 10 from
                    // page 2 give a new model of 30 entries carrying page 2's count.
                    models?.let {
                        // Building a new model leaves the previously published object unchanged.
                        val newModel = SentHistoryModel()
                        newModel.count = model.count
                        newModel.watchSents.addAll(models)
                        newModel.watchSents.addAll(model.watchSents)
                        sentHistoryLiveData.value = newModel
                    }
                }
            }
        }, Consumer {
            onErrorHandle(activity, it, onError = {
                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
            })
        })
    }

    /**
     * Only 403 is handled here, through commonError403; other codes fall to onError, and when that
     * is null nothing happens.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe(Consumer {
            if (it.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                commonError403(activity)
            } else {
                onError?.invoke()
            }
        }, UserWatchListViewModelOnErrorHandleClosure2(onError))
    }

    internal fun userInfoFailed(
        activity: Activity,
        statusCode: Int,
        error404Unit: () -> Unit,
        error400Unit: () -> Unit
    ) {
        // Status codes other than 404, 400 and 403 are ignored; only 404 shows a toast before its
        // callback.
        when (statusCode) {
            HttpURLConnection.HTTP_NOT_FOUND -> {
                Toast.makeText(activity, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT).show()
                error404Unit.invoke()
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                error400Unit.invoke()
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                commonError403(activity)
            }
        }
    }

    fun getUserInfoByDB(activity: Activity, userId: String) {
        // GlobalScope is not tied to this view model, so the work is not cancelled when it is
        // cleared; the loaded model is later set on userInfoDBLiveData.
        GlobalScope.launch(block = UserWatchListViewModelGetUserInfoByDBClosure(this, activity, userId))
    }

    fun insertOrUpdateUserInfo(activity: Activity, userInfoDBModel: UserInfoDBModel) {
        GlobalScope.launch(block = UserWatchListViewModelInsertOrUpdateUserInfoClosure(activity, userInfoDBModel))
    }
}
