/*
 * Carries one strap order's delivery details and its Strap as a Parcelable.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can nest strap because Strap is Parcelable too.
 */
@Parcelize
data class StrapOrderInformation(
    var deliveryStatus: String? = null,
    var deliveryCountry: String? = null,
    var strap: Strap? = null,
    var trackingNumber: String? = null,
    var isEmptyMdPick: Boolean = false
) : Parcelable
