package com.nordador.watchlib.models.bases

import com.google.gson.GsonBuilder

/** Base of the models the apps store or hand on as JSON. */
open class BaseDataModel {
    /** The model as JSON; only the fields marked @Expose are written when the model marks any. */
    fun toJsonString(isPretty: Boolean = false): String {
        val builder = GsonBuilder()
        if (hasExposedFields()) builder.excludeFieldsWithoutExposeAnnotation()
        if (isPretty) builder.setPrettyPrinting()
        return builder.create().toJson(this)
    }

    private fun hasExposedFields(): Boolean {
        var type: Class<*>? = javaClass
        while (type != null && type != Any::class.java) {
            if (type.declaredFields.any { it.isAnnotationPresent(com.google.gson.annotations.Expose::class.java) }) return true
            type = type.superclass
        }
        return false
    }
}
