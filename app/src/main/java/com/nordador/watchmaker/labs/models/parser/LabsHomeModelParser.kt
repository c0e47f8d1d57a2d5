/*
 * Turns a labs home JSON object into a LabsHomeResponse whose items list holds typed models. parse
 * reads the optional updatedAt, walks the items array and hands each element to typeParser, which
 * picks a model class from the element's "type" string and fills it with Gson. Elements whose type
 * matches none of the three constants are dropped. One shared parser is exposed through the
 * companion's lazy instance property.
 */
package com.nordador.watchmaker.labs.models.parser

import android.text.TextUtils

import com.nordador.watchmaker.labs.models.LabsBannerModel
import com.nordador.watchmaker.labs.models.LabsHomeModel
import com.nordador.watchmaker.labs.models.LabsHomeResponse
import com.nordador.watchmaker.labs.models.LabsWatchFaceGroupModel
import com.nordador.watchmaker.labs.models.LabsWatchPopularModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class LabsHomeModelParser {
    fun parse(response: JsonObject): LabsHomeResponse {
        val labsHomeResponse = LabsHomeResponse()
        if (response.has("updatedAt")) labsHomeResponse.updatedAt =
            response["updatedAt"].asString

        // The response-level updatedAt is read before the loop so the fallback below can copy it
        // into items that lack their own.
        if (response.has("items")) {
            val items = response.get("items")

            for (item in items.asJsonArray) {
                // Every element must be a JSON object carrying a string "type"; if it does not,
                // this line throws and no response is returned.
                val type = item.asJsonObject["type"].asString
                val model = typeParser(type, item)

                if (model != null) {
                    // Items without their own timestamp inherit the response's one
                    if (TextUtils.isEmpty(model.updatedAt)) model.updatedAt = labsHomeResponse.updatedAt
                    labsHomeResponse.items.add(model)
                }
            }
        }

        return labsHomeResponse
    }


    /**
     * Returns null for any type other than the three constants, so parse skips it; supporting a
     * new item type needs both a constant and a branch here.
     */
    private fun typeParser(type: String, data: JsonElement): LabsHomeModel? {
        var model: LabsHomeModel? = null
        when (type) {
            TYPE_BANNER -> model = Gson().fromJson(data.toString(), LabsBannerModel::class.java)
            TYPE_WATCH_POPULAR -> model = Gson().fromJson(data.toString(), LabsWatchPopularModel::class.java)
            TYPE_WATCH_GROUP -> model = Gson().fromJson(data.toString(), LabsWatchFaceGroupModel::class.java)
        }

        return model
    }

    private object Holder { val INSTANCE = LabsHomeModelParser() }

    companion object {
        private const val TYPE_BANNER = "banner"
        private const val TYPE_WATCH_GROUP = "watchfacegroup"
        private const val TYPE_WATCH_POPULAR = "popular"

        /**
         * Kotlin's lazy is synchronized by default, so the first access creates Holder's single
         * parser and every later access returns that same object.
         */
        val instance: LabsHomeModelParser by lazy { Holder.INSTANCE }
    }
}
