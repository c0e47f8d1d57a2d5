/*
 * Holds one row of a watch-face list and builds placeholder rows for shimmer loading. Most fields
 * are var, so a row can be changed in place after it is created. The companion returns a Compose
 * snapshot list that later updates can be observed through.
 */
package com.nordador.watchmaker.wff.presentation.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.nordador.watchlib.wff.model.wff.WffBadge
import com.nordador.watchlib.wff.model.wff.WffCount
import com.nordador.watchlib.wff.model.wff.WffFeature
import com.nordador.watchlib.wff.model.wff.WffUser
import com.nordador.watchlib.wff.model.wff.WffModel

/**
 * Every field is nullable and defaults to null, so WffListUiModel() is a blank row. As a data
 * class, blank rows compare equal to each other.
 */
data class WffListUiModel(
    var watchId: String? = null,
    var objectId: String? = null,
    var title: String? = null,
    var badge: List<WffBadge>? = null,
    var description: String? = null,
    var thumbnail: String? = null,
    val author: WffUser? = null,
    var count: WffCount? = null,
    val storeId: String? = null,
    var features: List<WffFeature>? = null,
    val isFavorite: Boolean? = null,
    var price: String? = null,
    var type: String? = null,
    var releasedAt: String? = null,
    var rank: Int? = null,
    var lastRank: Int? = null,
    var rankScore: Double? = null,
    var recordType: String? = null,
    var recordCount: Int? = null,
    val isNativeAd: Boolean? = null,
    val nativeAdUnitId: String? = null
) {
    companion object {
        /**
         * With the default of 9, this returns nine blank rows in a list Compose observes. The
         * caller can later replace those rows with loaded items.
         */
        fun getShimmerList(count: Int = 9): SnapshotStateList<WffListUiModel> {
            val shimmerList = mutableStateListOf<WffListUiModel>()
            // List(count) builds a separate instance per slot. A count of 0 gives an empty list,
            // and a negative count throws IllegalArgumentException.
            shimmerList += List(count) {
                WffListUiModel()
            }
            return shimmerList
        }
    }
}

/*
 * Maps a WffModel to a WffListUiModel for the presentation layer, passing each listed property
 * across under the same name without converting it.
 */
/**
 * Only the properties named here are carried over, so a field added to both types must also be
 * added here.
 */
fun WffModel.toWffListUiModel(): WffListUiModel =
    WffListUiModel(
        watchId = watchId,
        objectId = objectId,
        title = title,
        badge = badge,
        description = description,
        thumbnail = thumbnail,
        author = author,
        count = count,
        storeId = storeId,
        features = features,
        isFavorite = isFavorite,
        type = type,
        releasedAt = releasedAt,
        rank = rank,
        lastRank = lastRank,
        rankScore = rankScore,
        recordType = recordType,
        recordCount = recordCount,
    )
