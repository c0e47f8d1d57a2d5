/*
 * Maps a WffModel to a WffListUiModel for the presentation layer, passing each listed property
 * across under the same name without converting it.
 */
package com.nordador.watchmaker.wff.presentation.model

import com.nordador.watchlib.wff.model.wff.WffModel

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
