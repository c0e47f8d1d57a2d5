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
