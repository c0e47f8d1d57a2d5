/*
 * Asks the inherited standaloneRepository for one standalone group by id and stores the response
 * body in a LiveData for observers.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.renewal.data.standalone.StandaloneGroupResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class StandaloneGroupViewModel(application: Application) : BaseViewModel(application) {

    var standaloneGroupResponseLiveData = MutableLiveData<StandaloneGroupResponse>()

    private val disposables = CompositeDisposable()

    fun getStandaloneGroup(groupId: String) {
        disposables.add(standaloneRepository.requestGetStandaloneGroup(groupId).subscribe({
            // A missing body or an error leaves the LiveData unchanged; errors are only printed,
            // so observers never hear of a failure.
            it.body()?.let { response ->
                standaloneGroupResponseLiveData.value = response
            }
        }, { throwable -> throwable.printStackTrace() }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
