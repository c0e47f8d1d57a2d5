/*
 * Turns device names into a JSON body, sends it through accountRepository and puts each emitted
 * Response into userWatchLiveData.
 */
package com.nordador.watchmaker.renewal.feature.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import java.util.ArrayList

class SelectWatchOsViewModel(
    application: Application
) : BaseViewModel(application) {

    var userWatchLiveData = MutableLiveData<Response<Any>>()

    fun putUserDeviceList(deviceNameList: ArrayList<String>) {
        val body = JsonObject()
        val deviceList = JsonArray()
        // Each name becomes one string element of the targetDevices array; the list that map
        // returns is discarded.
        deviceNameList.map {
            deviceList.add(it)
        }

        body.add("targetDevices",deviceList)

        accountRepository.putUserDeviceList(body).subscribe({
            userWatchLiveData.value = it
        }, {
            // errors are ignored
        })
    }
}
