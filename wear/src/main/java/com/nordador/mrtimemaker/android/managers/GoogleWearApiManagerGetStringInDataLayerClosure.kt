/*
 * Reads a data-layer asset stream fully into a string and hands it to the stored callback, or
 * hands it null if reading fails.
 */
package com.nordador.mrtimemaker.android.managers

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.wearable.DataClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

internal class GoogleWearApiManagerGetStringInDataLayerClosure : OnSuccessListener<DataClient.GetFdForAssetResponse>{

    /**
     * Receives the text on success and null on a read error.
     */
    private val onGetData : (String?) -> Unit

    constructor(onGetData : (String?) -> Unit){
        this.onGetData = onGetData
    }

    override fun onSuccess(response: DataClient.GetFdForAssetResponse) {
        val assetInputStream = response.inputStream
        val assetData = StringBuilder()
        var assetInputBR : BufferedReader? = null
        try {
            assetInputBR = BufferedReader(InputStreamReader(assetInputStream))
            var line = assetInputBR.readLine()
            while(line != null) {
                // Line breaks are dropped because lines are appended with no separator, so lines
                // "a" and "b" become "ab".
                assetData.append(line)
                line = assetInputBR.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onGetData.invoke(null)
            // The finally block still closes the reader before this return, and the success call
            // below is skipped.
            return
        } finally {
            try {
                assetInputBR?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        onGetData.invoke(assetData.toString())
    }
}
