/*
 * Holds a delivery address as nullable fields and moves it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order into a default-built instance. Any field that is added, removed or reordered must be
 * changed in both methods at once.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable

data class UserDeliveryAddressModel(
    var address: String? = null,
    var country: String? = null,
    var createdAt: String? = null,
    var defaultAddress: Boolean? = null,
    var detailedAddress: String? = null,
    var id: String? = null,
    var phone: String? = null,
    var postalCode: String? = null,
    var recipientName: String? = null,
    var updatedAt: String? = null,
    var userId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(country)
        parcel.writeString(createdAt)
        // Nullable boolean: presence flag followed by the value
        val defaultAddress = defaultAddress
        // A null value writes only a 0 flag, true writes 1 then 1, and false writes 1 then 0.
        if (defaultAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultAddress) 1 else 0)
        }
        parcel.writeString(detailedAddress)
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        parcel.writeString(recipientName)
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
    }

    /**
     * The object must be named CREATOR for the Parcelable framework to find it.
     */
    companion object CREATOR : Parcelable.Creator<UserDeliveryAddressModel> {
        override fun createFromParcel(parcel: Parcel): UserDeliveryAddressModel {
            val model = UserDeliveryAddressModel()
            model.address = parcel.readString()
            model.country = parcel.readString()
            model.createdAt = parcel.readString()
            // The flag is read first, so the value int is read only when the flag is nonzero. This
            // matches the single int written for null.
            model.defaultAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            model.detailedAddress = parcel.readString()
            model.id = parcel.readString()
            model.phone = parcel.readString()
            model.postalCode = parcel.readString()
            model.recipientName = parcel.readString()
            model.updatedAt = parcel.readString()
            model.userId = parcel.readString()

            return model
        }

        override fun newArray(size: Int): Array<UserDeliveryAddressModel?> {
            return arrayOfNulls(size)
        }
    }

}
