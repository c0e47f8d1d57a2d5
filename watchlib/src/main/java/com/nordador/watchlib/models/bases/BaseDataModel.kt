package com.nordador.watchlib.models.bases

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Base of the JSON models that are written to files and sent over the data layer.
 */
open class BaseDataModel {
    /** The model as JSON; with [onlyExposed] only the fields marked @Expose are written. */
    fun toJsonString(onlyExposed: Boolean = false): String {
        val gson = if (onlyExposed) GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() else Gson()
        return gson.toJson(this)
    }
}
