/*
 * Wraps one optional StrapSubsProduct so it can travel in a Parcel, writing an int presence flag
 * before the nested product's own fields.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionProduct(
    var productItem: StrapSubsProduct? = null,
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: a 0 flag yields null, otherwise the nested
     * creator consumes the product's fields that follow.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StrapSubsProduct.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested product writes its own fields, so its layout must match its CREATOR.
            productItem!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionProduct> {
        override fun createFromParcel(parcel: Parcel): SubscriptionProduct {
            return SubscriptionProduct(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionProduct?> {
            return arrayOfNulls(size)
        }
    }
}
