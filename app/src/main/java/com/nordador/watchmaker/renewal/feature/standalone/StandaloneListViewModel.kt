/*
 * Sends the given parameter map to the inherited standaloneRepository and publishes the list
 * response body to a LiveData observed by the list screen.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.renewal.data.standalone.StandaloneListResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class StandaloneListViewModel(application: Application) : BaseViewModel(application) {

    var standaloneListResponseLiveData = MutableLiveData<StandaloneListResponse?>()

    private val disposables = CompositeDisposable()

    fun getStandaloneList(params: Map<String, Any>) {
        disposables.add(standaloneRepository.requestGetStandaloneList(params).subscribe({
            // A missing body or an error posts null, so the screen still ends its loading state.
            standaloneListResponseLiveData.value = it.body()
        }, { throwable ->
            throwable.printStackTrace()
            standaloneListResponseLiveData.value = null
        }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
