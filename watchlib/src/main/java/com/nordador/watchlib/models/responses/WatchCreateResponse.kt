/*
 * Pairs the watch as a raw Gson JsonObject with a url string.
 */
package com.nordador.watchlib.models.responses

import com.google.gson.JsonObject

data class WatchCreateResponse(
    var watch: JsonObject,
    var url: String
)
