package com.nordador.watchmaker.architectures.livemodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordador.watchlib.models.responses.SamsungAppsPackageNameResponse
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The Galaxy Wearable guide step: which package the server names for Samsung's watch manager app. */
class TutorialStep1GearViewModel : ViewModel() {

    val step1GearLiveData = MutableLiveData<SamsungAppsPackageNameResponse>()

    fun requestSamsungAppsPackageName(errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestSamsungAppsPackageName().subscribe({
            step1GearLiveData.value = it
        }, { errorUnit() })
    }
}
