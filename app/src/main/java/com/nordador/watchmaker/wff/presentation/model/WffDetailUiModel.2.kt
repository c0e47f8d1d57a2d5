/*
 * Converts a WffModel into the detail screen's WffDetailUiModel and extracts a video id from
 * YouTube addresses. The mapper copies most fields unchanged. The four coded strings are turned
 * into enum entries, and the stored `video` value becomes videoUrl.
 */
package com.nordador.watchmaker.wff.presentation.model

import com.nordador.watchlib.wff.model.wff.WffModel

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
