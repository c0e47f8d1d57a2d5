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

    var standaloneGroupResponseLiveData = MutableLiveData<StandaloneGroupResponse?>()

    private val disposables = CompositeDisposable()

    fun getStandaloneGroup(groupId: String) {
        disposables.add(standaloneRepository.requestGetStandaloneGroup(groupId).subscribe({
            // A missing body or an error posts null, so the screen still ends its loading state.
            standaloneGroupResponseLiveData.value = it.body()
        }, { throwable ->
            throwable.printStackTrace()
            standaloneGroupResponseLiveData.value = null
        }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
