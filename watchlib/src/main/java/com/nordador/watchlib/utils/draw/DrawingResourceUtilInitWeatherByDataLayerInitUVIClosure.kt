/*
 * Parses the UV-index JSON into a UVIModel on util, saves it as uvi.json via writeWeatherFile, and
 * then calls onComplete without starting any further step.
 */
package com.nordador.watchlib.utils.draw

import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.writeWeatherFile
import android.content.Context
import com.nordador.watchlib.models.weathers.UVIModel
import com.google.gson.Gson

internal class DrawingResourceUtilInitWeatherByDataLayerInitUVIClosure(
    private val util: DrawingResourceUtil,
    private val onComplete: () -> Unit,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(data: String) {
        if (data.isNotEmpty()) {
            util.uviModel = Gson().fromJson(data, UVIModel::class.java)
            util.uviModel?.let { model ->
                writeWeatherFile(context, "uvi.json", model.toJsonString(true))
            }
        }
        // This runs even for an empty payload, so the caller is notified either way.
        onComplete.invoke()
    }
}
