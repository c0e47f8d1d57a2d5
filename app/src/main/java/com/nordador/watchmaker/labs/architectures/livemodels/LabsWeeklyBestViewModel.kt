/*
 * Requests the popular face list through LabsAPIController and publishes each response to
 * liveData. The subscription is tracked until onCleared disposes it. A failure is parsed by the
 * controller's common error handling, shown as a toast, and then reported through the caller's
 * errorUnit.
 */
package com.nordador.watchmaker.labs.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.labs.controllers.LabsAPIController
import com.nordador.watchmaker.labs.models.LabsPopularWatchFaceListResponse

/** The labs' popular (weekly best) watch faces. */
class LabsWeeklyBestViewModel : BaseViewModel() {
    var liveData = MutableLiveData<LabsPopularWatchFaceListResponse>()

    private val pendingDisposals = mutableListOf<Disposable>()

    fun getPopularWatchFaceList(activity: Activity, errorUnit: () -> Unit) {
        val subscription = LabsAPIController.instance
            .requestPopularWatchFaceList()
            .subscribe({
                           liveData.value = it
                       }, {
                           onErrorHandle(activity, it, errorUnit)
                       })
        // Drops entries that are already disposed before adding the new one, so repeated refreshes
        // do not pile up.
        pendingDisposals.removeAll { it.isDisposed }
        pendingDisposals += subscription
    }

    override fun onCleared() {
        pendingDisposals.forEach { it.dispose() }
        pendingDisposals.clear()
        super.onCleared()
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        LabsAPIController.instance
            .onCommonError(error)
            .subscribe({
                           Toast.makeText(
                               activity,
                               when {
                                   // A status above 500, such as 502, shows the maintenance
                                   // message; 500 and below show the network error.
                                   it.statusCode > 500 -> R.string.error_server_is_maintained
                                   else -> R.string.error_network
                               },
                               Toast.LENGTH_SHORT,
                           ).show()
                           // The callback follows the toast, and is skipped entirely if
                           // onCommonError fails.
                           onError?.let { it() }
                       }, {
                           it.printStackTrace()
                       })
    }
}
