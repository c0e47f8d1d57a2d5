/*
 * Carries one subscription history entry between Android components as a Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. Each nullable Boolean, Double, list and nested product is preceded by an int flag: 0
 * for null, 1 for present.
 */
package com.nordador.watchlib.renewal.data.strap

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SubsHistory(
    var isMdPick : Boolean? = null,
    var orderDisplayId : String? = null,
    var orderCountry : String? = null,
    var paidAt : String? = null,
    var paymentAmount : Double? = null,
    var paymentCurrency : String? = null,
    var paymentType : String? = null,
    var orderId : String? = null,
    var strapOrderInformations : List<StrapOrderInformation>? = null,
    var subscriptionFromDate : String? = null,
    var subscriptionProduct : SubscriptionProduct? = null,
    var subscriptionToDate : String? = null
) : Parcelable {
    /**
     * Read order must mirror writeToParcel; a skipped or extra read shifts every later field and
     * corrupts the result.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<StrapOrderInformation>().apply{repeat(parcel.readInt()){ this.add(
            parcelableCreator<StrapOrderInformation>().createFromParcel(parcel)
        )} } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SubscriptionProduct.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        isMdPick?.run { dest.writeInt(1); dest.writeInt(if (this) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(orderDisplayId)
        dest.writeString(orderCountry)
        dest.writeString(paidAt)
        paymentAmount?.run { dest.writeInt(1); dest.writeDouble(this) } ?: dest.writeInt(0)
        dest.writeString(paymentCurrency)
        dest.writeString(paymentType)
        dest.writeString(orderId)
        // List layout is presence flag, count, then each element; an empty list writes 1 then 0
        // and reads back as an empty list, not null.
        strapOrderInformations?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(subscriptionFromDate)
        // The flag goes first so the reader knows whether to call SubscriptionProduct.CREATOR.
        subscriptionProduct?.run { dest.writeInt(1);writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(subscriptionToDate)
    }

    companion object CREATOR : Parcelable.Creator<SubsHistory> {
        override fun createFromParcel(parcel: Parcel): SubsHistory = SubsHistory(parcel)

        override fun newArray(size: Int): Array<SubsHistory?> = arrayOfNulls(size)
    }
}
