/*
 * Reports a failed asset request by passing null to the same callback used for read errors, so
 * callers see one failure signal.
 */
package com.nordador.mrtimemaker.android.managers

import com.google.android.gms.tasks.OnFailureListener

internal class GoogleWearApiManagerGetStringInDataLayerClosure2 : OnFailureListener {

    private val onGetData : (String?) -> Unit

    constructor(onGetData : (String?) -> Unit){
        this.onGetData = onGetData
    }

    override fun onFailure(it: Exception) {
        onGetData.invoke(null)
    }
}
