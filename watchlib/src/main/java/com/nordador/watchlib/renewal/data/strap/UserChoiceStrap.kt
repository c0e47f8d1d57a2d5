/*
 * Carries one user strap selection across Android Parcels through writeToParcel and a matching
 * Parcel constructor. Nullable Int and Boolean fields are written as a 0/1 presence flag followed
 * by the value. Strings and the string list rely on Parcel's own null handling. The Strap list is
 * written as a flag, then its size, then each item.
 */
package com.nordador.watchlib.renewal.data.strap

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserChoiceStrap(
    var __v: Int? = null,
    var _id: String? = null,
    var createdAt: String? = null,
    var deletedAt: String? = null,
    var isMdPick: Boolean? = null,
    var status: String? = null,
    var strapDetailList: List<Strap>? = null,
    var straps: List<String>? = null,
    var strapCount: Int? = null,
    var updatedAt: String? = null,
    var userId: String? = null,
    var userStrapId: String? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        // size followed by each strap without per-item markers
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Strap>().createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (__v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(__v!!)
        }
        parcel.writeString(_id)
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        if (isMdPick == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: isMdPick false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (isMdPick!!) 1 else 0)
        }
        parcel.writeString(status)
        if (strapDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(strapDetailList!!.size)
            for (strap in strapDetailList!!) {
                // Each item is written with its own writeToParcel, which the reader reverses
                // through Strap's creator, so the two must stay symmetric.
                strap.writeToParcel(parcel, flags)
            }
        }
        // This field gets no extra flag here; createStringArrayList reads it back, including a
        // null list.
        parcel.writeStringList(straps)
        if (strapCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(strapCount!!)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
        parcel.writeString(userStrapId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserChoiceStrap> {
        override fun createFromParcel(parcel: Parcel): UserChoiceStrap {
            return UserChoiceStrap(parcel)
        }

        override fun newArray(size: Int): Array<UserChoiceStrap?> {
            return arrayOfNulls(size)
        }
    }
}
