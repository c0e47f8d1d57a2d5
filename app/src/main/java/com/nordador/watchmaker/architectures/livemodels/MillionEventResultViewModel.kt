/*
 * Exposes two lists of strings as LiveData for an event result screen, filled by requestGift1List
 * and requestGift2List, and sends errors through the shared API controller. Observers see a list
 * as soon as the matching request method assigns it.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class MillionEventResultViewModel() : BaseViewModel() {
    //LiveData 생성
    var gift1List = MutableLiveData<List<String>>()
    var gift2List = MutableLiveData<List<String>>()

    fun requestGift1List(activity : Activity, onCompleted : () -> Unit, errorUnit : ()->Unit){
        val list = ArrayList<String>()
        list.add("baer08")
        list.add("angry 11111 aa")
        list.add("dasdasdasdfew")
        // Assigning value hands the list to active observers at once, and LiveData requires this
        // assignment on the main thread.
        gift1List.value = list
    }
    fun requestGift2List(activity : Activity, onCompleted : () -> Unit, errorUnit : () -> Unit ){
        val list = ArrayList<String>()
        list.add("baer08")
        list.add("angry 11111 aa")
        list.add("dasdasdasdfew")
        list.add("eeessa")
        list.add("eeessa")
        list.add("eeessa")
        list.add("112312")
        list.add("eeessa")
        list.add("dswwww")
        list.add("eeessa")
        list.add("eeessa")
        list.add("fweqfefjpojiwoiejoiq")
        list.add("eeessa")
        list.add("sdfaaef")
        list.add("eeessa")
        list.add("eeessa")
        list.add("fefwefweff")
        list.add("eeessa")
        list.add("eeessa")
        list.add("eeessa")
        // As with gift1List, setting value replaces any earlier list instead of appending to it.
        gift2List.value = list
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        // onError, when given, runs on the result of onCommonError or, after the stack trace is
        // printed, on its failure, so the caller is told either way.
        MrTimeAPIController.getInstance().onCommonError(error)
            .subscribe({
                onError?.invoke()
            }, {
                it.printStackTrace()
                onError?.invoke()
            })
    }
}
