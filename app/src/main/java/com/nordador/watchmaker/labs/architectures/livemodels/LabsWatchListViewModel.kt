/*
 * Two requests go through LabsAPIController, one for a group's faces and one for a page of a
 * hashtag's faces, and each publishes to its own LiveData. Every subscription is kept in
 * pendingDisposals until onCleared disposes it. Failures pass through the controller's common
 * error handling, which shows a toast and then calls the caller's errorUnit.
 */
package com.nordador.watchmaker.labs.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.labs.controllers.LabsAPIController
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupListResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceListByHashtagResponse

/** The labs' watch faces of one group, or of one hashtag page by page. */
class LabsWatchListViewModel : BaseViewModel() {
    var watchFaceGroupListLiveData = MutableLiveData<LabsWatchFaceGroupListResponse>()
    var watchFaceListByHashtagLiveData = MutableLiveData<LabsWatchFaceListByHashtagResponse>()
    /**
     * Grows by one entry per request. Entries already disposed are pruned before each add, so the
     * list does not keep every past request.
     */
    private val pendingDisposals = mutableListOf<Disposable>()

    override fun onCleared() {
        // Disposing here stops pending requests from delivering to LiveData, or from toasting with
        // the activity, after the view model is cleared.
        pendingDisposals.forEach { it.dispose() }
        pendingDisposals.clear()
        super.onCleared()
    }

    fun requestWatchGroupList(activity: Activity, groupId: String, errorUnit: () -> Unit) {
        val subscription = LabsAPIController.instance
            .requestWatchFaceGroupList(groupId)
            .subscribe({
                           watchFaceGroupListLiveData.value = it
                       }, {
                           onErrorHandle(activity, it, errorUnit)
                       })
        pendingDisposals.removeAll { it.isDisposed }
        pendingDisposals += subscription
    }

    /**
     * Each response replaces the LiveData value, so observers get one page at a time rather than
     * an accumulated list.
     */
    fun requestWatchFaceListByHashtag(activity: Activity, slug: String, page: Int, errorUnit: () -> Unit) {
        val subscription = LabsAPIController.instance
            .requestWatchFaceListByHashtag(slug, page)
            .subscribe({
                           watchFaceListByHashtagLiveData.value = it
                       }, {
                           onErrorHandle(activity, it, errorUnit)
                       })
        pendingDisposals.removeAll { it.isDisposed }
        pendingDisposals += subscription
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        LabsAPIController.instance
            .onCommonError(error)
            .subscribe({
                           Toast.makeText(
                               activity,
                               when {
                                   // Only codes above 500 choose the maintenance message. So 503
                                   // shows maintenance, while 500 itself and every lower code,
                                   // such as 404, show the network error.
                                   it.statusCode > 500 -> R.string.error_server_is_maintained
                                   else -> R.string.error_network
                               },
                               Toast.LENGTH_SHORT,
                           ).show()
                           // errorUnit runs only after the error was parsed. If onCommonError
                           // itself fails, the stack trace is printed and neither the toast nor
                           // the callback happens.
                           onError?.let { it() }
                       }, {
                           it.printStackTrace()
                       })
    }
}
