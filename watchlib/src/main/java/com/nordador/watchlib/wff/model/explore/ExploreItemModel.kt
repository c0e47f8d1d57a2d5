/*
 * Parcelable explore entry that Android components can pass through an Intent or Bundle.
 */
package com.nordador.watchlib.wff.model.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is mutable, nullable and defaults to null.
 */
@Parcelize
data class ExploreItemModel(
    var isDefault: Boolean? = null,
    var key: String? = null,
    var label: String? = null,
    var labelImage: String? = null,
    var type: String? = null,
    var aspectRatio: Float? = null,
) : Parcelable
