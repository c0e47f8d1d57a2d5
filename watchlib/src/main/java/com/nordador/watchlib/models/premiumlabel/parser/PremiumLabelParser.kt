/*
 * Turns a Gson JSON response into a PremiumLabelListResponse of typed premium label models. parse
 * reads the top-level updatedAt, then walks the list and hands each entry's type string and data
 * to typeParser. typeParser maps the type to a model class and deserializes it. Entries with no
 * data, an unknown or missing type, or an empty list for some types are dropped. Each kept model
 * gets its type, random flag and, if it has none, the response's updatedAt. One shared instance is
 * reached through instance.
 */
package com.nordador.watchlib.models.premiumlabel.parser

import android.text.TextUtils

import com.nordador.watchlib.models.premiumlabel.PLWatchListOnlySubscriptionModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellBannerModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellColorListModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellDiscountListModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellFreeModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellListModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellMultiBannerModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellNewestModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellPopularModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellWallpaperModel
import com.nordador.watchlib.models.premiumlabel.PLWatchShowCaseModel
import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel
import com.nordador.watchlib.models.responses.PremiumLabelListResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class PremiumLabelParser {

    /**
     * Holds the single parser; the JVM creates INSTANCE only when Holder is first touched.
     */
    private object Holder {
        val INSTANCE: PremiumLabelParser = PremiumLabelParser()
    }

    companion object {
        private const val TYPE_WATCH_SELL_POPULAR = "watch-sell-popular"
        private const val TYPE_WATCH_SHOWCASE = "watch-showcase"
        const val TYPE_WATCH_SELL_BANNER = "watch-sell-banner"
        private const val TYPE_WATCH_SELL_NEWEST = "watch-sell-newest"
        private const val TYPE_WATCH_SELL_COLOR_LIST = "watch-sell-color-list"
        private const val TYPE_WATCH_SELL_DISCOUNT_LIST = "watch-sell-discount-list"
        private const val TYPE_WATCH_SELL_WALLPAPER = "watch-sell-wallpaper"
        private const val TYPE_WATCH_LIST_ONLY_SUBSCRIPTION = "watch-list-only-subscription"
        private const val TYPE_WATCH_SELL_FREE = "watch-sell-free"
        private const val TYPE_WATCH_SELL_LIST = "watch-sell-list"
        const val TYPE_WATCH_SELL_MULTI_BANNER = "watch-sell-multi-banner"

        const val TYPE_WATCH_SELL_ADS = "ads"

        /**
         * Lazy delegate using the default synchronized mode, so every caller gets the same
         * Holder.INSTANCE.
         */
        val instance: PremiumLabelParser by lazy {
            Holder.INSTANCE
        }
    }

    /**
     * Builds a fresh response each call and never returns null. A list entry that is not a JSON
     * object makes asJsonObject throw, which aborts the whole parse.
     */
    fun parse(response: JsonObject): PremiumLabelListResponse {
        val resp = PremiumLabelListResponse()

        // Read before the list on purpose: items fall back to this value, so moving this block
        // below the list step would leave their updatedAt unfilled.
        if (response.has("updatedAt")) {
            resp.updatedAt = response["updatedAt"].asString
        }

        if (response.has("list")) {
            resp.list.addAll(response["list"].asJsonArray
                .mapNotNull {
                    // Entries without a data key are dropped before their type is even checked.
                    if (!it.asJsonObject.has("data")) return@mapNotNull null

                    // A missing type becomes an empty string, which no branch in typeParser
                    // matches, so the entry ends up dropped.
                    val type = if(it.asJsonObject.has("type")) {
                        it.asJsonObject["type"].asString
                    } else {
                        ""
                    }

                    typeParser(type = type, data = it.asJsonObject["data"])?.apply {
                        this.type = type
                        // The flag arrives as a string: "true" in any letter case gives true; any
                        // other text, or a missing key, gives false.
                        this.random = it.asJsonObject["isRandom"]?.asString?.toBoolean() ?: false
                        // Keeps an item's own updatedAt and only fills in the response-level one
                        // when the item's is null or empty.
                        if (TextUtils.isEmpty(updatedAt)) {
                            updatedAt = resp.updatedAt
                        }
                    }
                })
        }

        return resp
    }

    /**
     * Creates a new Gson for every call and deserializes from the element's JSON text. Popular,
     * discount-list and wallpaper models come back null when their list is empty, so parse drops
     * them. Every other known type is returned even with an empty list. A null Gson result for the
     * data falls through as null, and any unlisted type, ads included, returns null.
     */
    private fun typeParser(type: String, data: JsonElement): PremiumLabelModel? {
        return when(type) {
            TYPE_WATCH_SELL_POPULAR -> Gson().fromJson(data.toString(), PLWatchSellPopularModel::class.java).let { if(it.list.isNotEmpty()) it else null }
            TYPE_WATCH_SHOWCASE -> Gson().fromJson(data.toString(), PLWatchShowCaseModel::class.java)
            TYPE_WATCH_SELL_BANNER -> Gson().fromJson(data.toString(), PLWatchSellBannerModel::class.java)
            TYPE_WATCH_SELL_NEWEST -> Gson().fromJson(data.toString(), PLWatchSellNewestModel::class.java)
            TYPE_WATCH_SELL_COLOR_LIST -> Gson().fromJson(data.toString(), PLWatchSellColorListModel::class.java)
            TYPE_WATCH_SELL_DISCOUNT_LIST -> Gson().fromJson(data.toString(), PLWatchSellDiscountListModel::class.java).let { if(it.list.isNotEmpty()) it else null }
            TYPE_WATCH_SELL_WALLPAPER -> Gson().fromJson(data.toString(), PLWatchSellWallpaperModel::class.java).let { if(it.list.isNotEmpty()) it else null }
            TYPE_WATCH_LIST_ONLY_SUBSCRIPTION -> Gson().fromJson(data.toString(), PLWatchListOnlySubscriptionModel::class.java)
            TYPE_WATCH_SELL_MULTI_BANNER -> Gson().fromJson(data.toString(), PLWatchSellMultiBannerModel::class.java)
            TYPE_WATCH_SELL_FREE -> Gson().fromJson(data.toString(), PLWatchSellFreeModel::class.java)
            TYPE_WATCH_SELL_LIST -> Gson().fromJson(data.toString(), PLWatchSellListModel::class.java)
            else -> null
        }
    }
}
