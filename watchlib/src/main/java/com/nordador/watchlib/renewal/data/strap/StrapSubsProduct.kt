/*
 * Moves one strap subscription product between Android components by flattening it into a Parcel
 * and rebuilding it. writeToParcel writes fields in declaration order, and the secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * both sides must change together. Nullable Ints carry a presence flag, and locale values go
 * through their own creators.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is mutable and defaulted, so an instance can start empty and be filled later;
 * isSelected defaults to false, not null.
 */
data class StrapSubsProduct(
    var __v: Int? = null,
    var _id: String? = null,
    var createdAt: String? = null,
    var deletedAt: String? = null,
    var discountPercent: StrapSubsLocaleDouble? = null,
    var discountPrice: StrapSubsLocaleDouble? = null,
    var originalPrice: StrapSubsLocaleDouble? = null,
    var paymentPeriod:Int?=null,
    var strapCount: Int? = null,
    var subsProductId: String? = null,
    var title: StrapSubsLocaleString? = null,
    var updatedAt: String? = null,
    var isSelected: Boolean = false,
    var addressCountry:String?=null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readTypedObject(StrapSubsLocaleDouble.CREATOR),
        parcel.readTypedObject(StrapSubsLocaleDouble.CREATOR),
        parcel.readTypedObject(StrapSubsLocaleDouble.CREATOR),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readTypedObject(StrapSubsLocaleString.CREATOR),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a var property cannot be smart-cast after the null check; e.g.
        // __v = 3 writes 1 then 3, while null writes only 0.
        val version = __v
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        parcel.writeString(_id)
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        // Paired with readTypedObject in the constructor, which handles a null value on both
        // sides.
        parcel.writeTypedObject(discountPercent, flags)
        parcel.writeTypedObject(discountPrice, flags)
        parcel.writeTypedObject(originalPrice, flags)
        val period = paymentPeriod
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(period)
        }
        val count = strapCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(subsProductId)
        parcel.writeTypedObject(title, flags)
        parcel.writeString(updatedAt)
        // The constructor reads any nonzero int back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(addressCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrapSubsProduct> {
        override fun createFromParcel(parcel: Parcel): StrapSubsProduct {
            return StrapSubsProduct(parcel)
        }

        override fun newArray(size: Int): Array<StrapSubsProduct?> {
            return arrayOfNulls(size)
        }
    }
}
