/*
 * Turns the home-feed JSON object into a HomeListResponse of typed section models. parse copies
 * the top-level updatedAt, then walks the "list" array and skips entries without "data". For each
 * remaining entry, typeParser maps the "type" string to a model class that Gson fills from that
 * entry's "data". parse then stamps the entry's type, label, random flag, id and fallback
 * timestamp onto the model, and drops entries whose type has no mapping. One shared instance is
 * reached through the companion's lazy property.
 */
package com.nordador.watchlib.models.home.parser

import android.text.TextUtils
import com.nordador.watchlib.models.home.HomeAdsModel
import com.nordador.watchlib.models.home.HomeBannerModel
import com.nordador.watchlib.models.home.HomeCarouselStandaloneModel
import com.nordador.watchlib.models.home.HomeBundleModel
import com.nordador.watchlib.models.home.HomeCategoryListModel
import com.nordador.watchlib.models.home.HomeCommonModel
import com.nordador.watchlib.models.home.HomeHardWearReviesModel
import com.nordador.watchlib.models.home.HomeHashTagModel
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.home.HomeMultiBannerModel
import com.nordador.watchlib.models.home.HomePremiumModel
import com.nordador.watchlib.models.home.HomeQuickButtonModel
import com.nordador.watchlib.models.home.HomeRecentReviewsModel
import com.nordador.watchlib.models.home.HomeRequestModel
import com.nordador.watchlib.models.home.HomeShowCaseModel
import com.nordador.watchlib.models.home.HomeUserDesignerModel
import com.nordador.watchlib.models.home.HomeUserWatchesModel
import com.nordador.watchlib.models.home.HomeWatchLivePreviewModel
import com.nordador.watchlib.models.home.HomeWatchSellTotalModel
import com.nordador.watchlib.models.home.HomeWatchTotalModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellDiscountListModel
import com.nordador.watchlib.models.premiumlabel.PLWatchSellListModel
import com.nordador.watchlib.models.responses.HomeListResponse
import com.nordador.watchlib.renewal.data.designermarket.BrandListModel
import com.nordador.watchlib.renewal.data.designermarket.MarketListModel
import com.nordador.watchlib.renewal.data.designermarket.WatchListModel
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Date

class HomeModelParser {

    companion object {
        /**
         * Backed by the nested Holder object, so the single parser is created on first access;
         * Kotlin's default lazy is synchronized.
         */
        val instance: HomeModelParser by lazy { Holder.INSTANCE }

        /**
         * Each constant is compared exactly, case included, against an entry's "type" string in
         * typeParser; the private ones are used only inside this class.
         */
        const val TYPE_HARD_WEAR_REVIEW = "review"
        const val TYPE_CATEGORY_SECTION = "category-section"
        const val TYPE_QUICK_BUTTON = "quick-button"
        const val TYPE_BANNER = "banner"
        const val TYPE_MULTI_BANNER = "multi-banner"
        const val TYPE_ADS = "ads"

        /**
         * These upper-case values are matched as separate types from the lower-case hyphenated
         * ones, so "MULTI_BANNER" and "multi-banner" are different keys that happen to share a
         * model.
         */
        const val TYPE_DM_MULTI_BANNER = "MULTI_BANNER"
        const val TYPE_MARKET = "MARKET"
        const val TYPE_WATCH_LIST = "WATCH_LIST"
        const val TYPE_BRAND_LIST = "BRAND_LIST"
        const val TYPE_SLIDE_WATCH = "SLIDE_WATCH"

        private const val TYPE_WATCH_LIVE_PREVIEW_LIST = "watch-live-preview-list"
        private const val TYPE_RECENT_REVIEWS = "watch-comments"
        const val TYPE_WATCH_SELL_POPULAR = "watch-sell-popular"
        const val TYPE_WATCH_SELL_NEWEST = "watch-sell-newest"
        const val TYPE_NEWEST_TOP10 = "watch-newest-top10"
        const val TYPE_CAROUSEL_DEFAULT = "carousel-default"
        const val TYPE_CAROUSEL_STANDALONE = "carousel-standalone"
        private const val TYPE_WATCH_SHOWCASE = "watch-showcase"
        const val TYPE_WATCH_SELL_BANNER = "watch-sell-banner"
        private const val TYPE_REQUEST = "request"
        private const val TYPE_HASHTAG = "hashtag"
        const val TYPE_WATCH_SELL_COLOR_LIST = "watch-sell-color-list"
        private const val TYPE_WATCH_SELL_DISCOUNT_LIST = "watch-sell-discount-list"
        private const val TYPE_WATCH_SELL_LIST = "watch-sell-list"
        const val TYPE_WATCH_NEWEST = "watch-newest"
        const val TYPE_USER_DESIGNER = "user-designer"
        private const val TYPE_BUNDLE = "bundle-box"
        const val TYPE_WATCH_LIST_ONLY_SUBSCRIPTION = "watch-list-only-subscription"
        private const val TYPE_USER_WATCHES = "user-watches"
        const val TYPE_POPULAR_TOP10 = "watch-popular-top10"
        const val TYPE_WATCH_POPULAR = "watch-popular"
        const val TYPE_WATCH_SELL_WALLPAPER = "watch-sell-wallpaper"
        const val TYPE_WATCH_SELL_FREE = "watch-sell-free"
        const val TYPE_WATCH_SELL_MULTI_BANNER = "watch-sell-multi-banner"
        private const val TYPE_PREMIUM_SECTION_1 = "premium-section-1"
        private const val TYPE_PREMIUM_SECTION_2 = "premium-section-2"
        private const val TYPE_PREMIUM_SECTION_3 = "premium-section-3"
        private const val TYPE_PREMIUM_SECTION_4 = "premium-section-4"
        private const val TYPE_PREMIUM_SECTION_5 = "premium-section-5"
        private const val TYPE_PREMIUM_SECTION_6 = "premium-section-6"
        private const val TYPE_PREMIUM_SECTION_7 = "premium-section-7"
        private const val TYPE_PREMIUM_SECTION_8 = "premium-section-8"
    }

    /**
     * Produces an empty response list rather than failing when "list" is absent, but every array
     * element must be a JSON object, because asJsonObject is called on each one.
     */
    fun parse(response: JsonObject): HomeListResponse {
        val list = HomeListResponse()
        if (response.has("updatedAt")) {
            // asString needs a JSON primitive, so a null or an object stored under "updatedAt"
            // throws here instead of being skipped.
            list.updatedAt = response.get("updatedAt").asString
        }

        if (response.has("list")) {
            list.list.addAll(
                response.get("list").asJsonArray.filter {
                    // Entries lacking "data" are removed before any type lookup, so they never
                    // reach typeParser.
                    it.asJsonObject.has("data")
                }.map { item ->
                    val type = if (item.asJsonObject.has("type")) item.asJsonObject.get("type").asString else ""
                    val label = if (item.asJsonObject.has("label")) item.asJsonObject.get("label").asString else ""
                    val dataObject = item.asJsonObject.get("data")
                    // Null means either an unknown type or an empty discount list, and both cases
                    // are filtered out below.
                    val homeData = typeParser(type, dataObject)
                    homeData?.let {
                        // Several types share one model class, for example watch-newest and
                        // watch-popular, so the stored type is the only way to tell such sections
                        // apart later.
                        it.type = type
                        it.label = label
                        // Kotlin's String?.toBoolean is true only for "true" in any letter case,
                        // so a JSON true, or the string "TRUE", gives true, while an absent field
                        // gives false.
                        it.random = item.asJsonObject.get("isRandom")?.asString.toBoolean()
                        it._id = item.asJsonObject.get("_id")?.asString
                        // A timestamp the model read from its own data takes precedence. For
                        // example, a section whose data carries an updatedAt keeps it, while a
                        // section without one inherits the response-level value, or null if the
                        // response had none.
                        if (TextUtils.isEmpty(it.updatedAt)) {
                            it.updatedAt = list.updatedAt
                        }
                    }
                    // The model, or null, is returned from the map lambda, and the following
                    // filterNotNull removes the nulls before addAll.
                    homeData
                }.filterNotNull()
            )
        }
        return list
    }

    /**
     * Returns a model deserialized from the entry's data for a known type, or null for any other
     * string, including the empty one.
     */
    private fun typeParser(type: String, data: JsonElement): HomeModel? {

        // A new Gson is built on every call, with DateDeserializer registered so that Date fields
        // in these models go through it.
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()
        return when (type) {
            // The data element is serialized back to a string and parsed again by Gson into the
            // chosen class.
            TYPE_WATCH_NEWEST -> gson.fromJson(data.toString(), HomeWatchTotalModel::class.java)
            TYPE_WATCH_POPULAR -> gson.fromJson(data.toString(), HomeWatchTotalModel::class.java)
            TYPE_WATCH_LIVE_PREVIEW_LIST -> gson.fromJson(data.toString(), HomeWatchLivePreviewModel::class.java)
            TYPE_RECENT_REVIEWS -> gson.fromJson(data.toString(), HomeRecentReviewsModel::class.java)
            TYPE_WATCH_SELL_POPULAR -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            TYPE_WATCH_SELL_NEWEST -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            TYPE_NEWEST_TOP10 -> gson.fromJson(data.toString(), HomeCommonModel::class.java)
            TYPE_WATCH_SHOWCASE -> gson.fromJson(data.toString(), HomeShowCaseModel::class.java)
            TYPE_WATCH_SELL_BANNER -> gson.fromJson(data.toString(), HomeBannerModel::class.java)
            TYPE_REQUEST -> gson.fromJson(data.toString(), HomeRequestModel::class.java)
            TYPE_HASHTAG -> gson.fromJson(data.toString(), HomeHashTagModel::class.java)
            TYPE_WATCH_SELL_COLOR_LIST -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            // Uses a plain Gson without DateDeserializer, so any Date fields in this model use
            // Gson's default date handling.
            TYPE_WATCH_SELL_DISCOUNT_LIST -> {
                // an empty discount list is dropped
                val model = Gson().fromJson(data.toString(), PLWatchSellDiscountListModel::class.java)
                // takeIf returns null when the list is empty, and parse then drops the entry.
                model.takeIf {
                    it.list.isNotEmpty()
                }
            }
            TYPE_CATEGORY_SECTION -> gson.fromJson(data.toString(), HomeCategoryListModel::class.java)
            TYPE_CAROUSEL_DEFAULT -> gson.fromJson(data.toString(), HomeCommonModel::class.java)
            TYPE_CAROUSEL_STANDALONE -> gson.fromJson(data.toString(), HomeCarouselStandaloneModel::class.java)
            TYPE_USER_DESIGNER -> gson.fromJson(data.toString(), HomeUserDesignerModel::class.java)
            TYPE_BUNDLE -> gson.fromJson(data.toString(), HomeBundleModel::class.java)
            TYPE_WATCH_LIST_ONLY_SUBSCRIPTION -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            TYPE_USER_WATCHES -> gson.fromJson(data.toString(), HomeUserWatchesModel::class.java)
            TYPE_POPULAR_TOP10 -> gson.fromJson(data.toString(), HomeCommonModel::class.java)
            TYPE_BANNER -> gson.fromJson(data.toString(), HomeBannerModel::class.java)
            TYPE_HARD_WEAR_REVIEW -> gson.fromJson(data.toString(), HomeHardWearReviesModel::class.java)
            TYPE_MULTI_BANNER -> gson.fromJson(data.toString(), HomeMultiBannerModel::class.java)
            // The upper-case design-market banner type maps to the same class as the lower-case
            // multi-banner type.
            TYPE_DM_MULTI_BANNER -> gson.fromJson(data.toString(), HomeMultiBannerModel::class.java)
            TYPE_MARKET -> gson.fromJson(data.toString(), MarketListModel::class.java)
            TYPE_WATCH_LIST -> gson.fromJson(data.toString(), WatchListModel::class.java)
            TYPE_BRAND_LIST -> gson.fromJson(data.toString(), BrandListModel::class.java)
            // Slide-watch sections reuse the market list model, so only their type distinguishes
            // them from MARKET.
            TYPE_SLIDE_WATCH -> gson.fromJson(data.toString(), MarketListModel::class.java)
            TYPE_WATCH_SELL_MULTI_BANNER -> gson.fromJson(data.toString(), HomeMultiBannerModel::class.java)
            TYPE_WATCH_SELL_WALLPAPER -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            // All eight premium section types deserialize into one class; which section an entry
            // came from is kept only in the type set by parse.
            TYPE_PREMIUM_SECTION_1,
                TYPE_PREMIUM_SECTION_2,
                TYPE_PREMIUM_SECTION_3,
                TYPE_PREMIUM_SECTION_4,
                TYPE_PREMIUM_SECTION_5,
                TYPE_PREMIUM_SECTION_6,
                TYPE_PREMIUM_SECTION_7,
                TYPE_PREMIUM_SECTION_8 -> gson.fromJson(data.toString(), HomePremiumModel::class.java)
            TYPE_WATCH_SELL_FREE -> gson.fromJson(data.toString(), HomeWatchSellTotalModel::class.java)
            TYPE_QUICK_BUTTON -> gson.fromJson(data.toString(), HomeQuickButtonModel::class.java)
            TYPE_ADS -> gson.fromJson(data.toString(), HomeAdsModel::class.java)
            // Also uses a plain Gson without the Date adapter, and unlike the discount list it is
            // kept even when its contents are empty.
            TYPE_WATCH_SELL_LIST -> Gson().fromJson(data.toString(), PLWatchSellListModel::class.java)

            else -> null
        }
    }

    /**
     * Holds the single parser that the companion's lazy instance reads.
     */
    private object Holder {
        val INSTANCE = HomeModelParser()
    }
}
