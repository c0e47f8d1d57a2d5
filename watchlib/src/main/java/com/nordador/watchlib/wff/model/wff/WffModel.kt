package com.nordador.watchlib.wff.model.wff

import com.google.gson.annotations.SerializedName

/**
 * A WFF watch face as the WFF gateway sends it (public list, detail, my page, purchase history).
 * type, status, sourceType and purchaseType stay the server's strings; the enums below name the
 * values the apps compare them with.
 */
data class WffModel(
    var watchId: String? = null,
    @SerializedName(value = "_id")
    var objectId: String? = null,
    var storeId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var descriptionSimple: String? = null,
    var thumbnail: String? = null,
    var detailImages: List<String>? = null,
    var features: List<WffFeature>? = null,
    var badge: List<WffBadge>? = null,
    var author: WffUser? = null,
    var count: WffCount? = null,
    var type: String? = null,
    var status: String? = null,
    var sourceType: String? = null,
    var purchaseType: String? = null,
    var price: String? = null,
    var video: String? = null,
    var isFavorite: Boolean? = null,
    var isOwned: Boolean? = null,
    var isAuthor: Boolean? = null,
    var rank: Int? = null,
    var lastRank: Int? = null,
    var rankScore: Double? = null,
    var recordType: String? = null,
    var recordCount: Int? = null,
    var createdAt: String? = null,
    var releasedAt: String? = null,
    var updatedAt: String? = null,
) {
    enum class Type(val value: String) {
        FREE("free"),
        SELL("sell")
    }

    enum class Status(val value: String) {
        PUBLIC("public"),
        PRIVATE("private"),
        PENDING("pending"),
        REQUEST("request"),
        REJECT("reject"),
        FAIL("fail")
    }

    enum class SourceType(val value: String) {
        STUDIO("studio")
    }

    enum class PurchaseType(val value: String) {
        FREE("free"),
        INAPP("inapp")
    }
}
