/*
 * Holds one strap record as a mutable Parcelable data class; every field except isSelected is
 * nullable and defaults to null.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each of them is
 * written to the parcel.
 */
@Parcelize
data class Strap(
    var __v: Int? = null,
    var _id: String? = null,
    var brand: String? = null,
    var createdAt: String? = null,
    var deletedAt: String? = null,
    var hashtags: List<String>? = null,
    var isSubscribe: Boolean? = null,
    var resources: List<String>? = null,
    var strapBadgeType: String? = null,
    var strapId: String? = null,
    var strapName: StrapSubsLocaleString? = null,
    var strapType: String? = null,
    var updatedAt: String? = null,
    var htmlTemplate: String? = null,
    var isSelected: Boolean = false
) : Parcelable
