/*
 * Gathers an item's identifiers, timestamps, text, media links, features, billing product, model
 * enums and ownership flags into one data class whose every property defaults to null.
 */
package com.nordador.watchmaker.wff.presentation.model

import com.nordador.watchlib.wff.model.wff.WffCount
import com.nordador.watchlib.wff.model.wff.WffFeature
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchlib.wff.model.wff.WffUser
import com.nordador.watchmaker.wff.data.model.BillingProduct

/**
 * Any property can be omitted, so callers must handle null for each one. The properties author,
 * count and isFavorite are vals and change only through copy(), while the rest are vars and can be
 * reassigned in place.
 */
data class WffDetailUiModel(
    var watchId: String? = null,
    var storeId: String? = null,
    var objectId: String? = null,
    var createdAt: String? = null,
    var releasedAt: String? = null,
    var updatedAt: String? = null,
    var title: String? = null,
    var description: String? = null,
    var descriptionSimple: String? = null,
    var thumbnail: String? = null,
    val author: WffUser? = null,
    val count: WffCount? = null,
    val isFavorite: Boolean? = null,
    var videoUrl: String? = null,
    var youtubeId: String? = null,
    var detailImages: List<String>? = null,
    var features: List<WffFeature>? = null,
    var billingProduct: BillingProduct? = null,
    var type: WffModel.Type? = null,
    var status: WffModel.Status? = null,
    var sourceType: WffModel.SourceType? = null,
    var purchaseType: WffModel.PurchaseType? = null,
    var isOwned: Boolean? = null,
    var isAuthor: Boolean? = null,
)

/*
 * Converts a WffModel into the detail screen's WffDetailUiModel and extracts a video id from
 * YouTube addresses. The mapper copies most fields unchanged. The four coded strings are turned
 * into enum entries, and the stored `video` value becomes videoUrl.
 */
fun WffModel.toWffDetailUiModel(): WffDetailUiModel {
    // Each code is matched against its enum's `value` with find, so an unknown or null code gives
    // null instead of throwing.
    return WffDetailUiModel(
        watchId = watchId,
        storeId = storeId,
        objectId = objectId,
        count = count,
        createdAt = createdAt,
        releasedAt = releasedAt,
        updatedAt = updatedAt,
        title = title,
        description = description,
        descriptionSimple = descriptionSimple,
        thumbnail = thumbnail,
        author = author,
        detailImages = detailImages,
        features = features,
        type = WffModel.Type.entries.find { it.value == type },
        status = WffModel.Status.entries.find { it.value == status },
        sourceType = WffModel.SourceType.entries.find { it.value == sourceType },
        purchaseType = WffModel.PurchaseType.entries.find { it.value == purchaseType },
        isFavorite = isFavorite,
        isOwned = isOwned,
        isAuthor = isAuthor,
        videoUrl = video
    )
}

fun String.extractYouTubeVideoId(): String? {
    return when {
        this.contains("youtube.com/watch") -> {
            // Captures up to the next '&', so "watch?v=abc&t=10" yields "abc". A failed find makes
            // the branch return null.
            val regex = Regex("v=([^&]+)")
            regex.find(this)?.groupValues?.get(1)
        }
        this.contains("youtu.be/") -> {
            // Stops at '?', dropping query parameters. The embed, live and shorts patterns below
            // work the same way.
            val regex = Regex("youtu\\.be/([^?]+)")
            regex.find(this)?.groupValues?.get(1)
        }
        this.contains("youtube.com/embed") -> {
            val regex = Regex("embed/([^?]+)")
            regex.find(this)?.groupValues?.get(1)
        }
        this.contains("youtube.com/live") -> {
            val regex = Regex("live/([^?]+)")
            regex.find(this)?.groupValues?.get(1)
        }
        this.contains("youtube.com/shorts") -> {
            val regex = Regex("shorts/([^?]+)")
            regex.find(this)?.groupValues?.get(1)
        }
        else -> null
    }
}
