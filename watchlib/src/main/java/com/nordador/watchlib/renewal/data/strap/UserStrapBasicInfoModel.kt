/*
 * Holds a user's basic strap info as eight nullable strings and moves it through an Android
 * Parcel. writeToParcel and createFromParcel handle the fields in the same order, because a Parcel
 * carries no field names. writeString and readString keep null values, so no presence flags are
 * needed here.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable

data class UserStrapBasicInfoModel(
    var createdAt: String? = null,
    var gender: String? = null,
    var id: String? = null,
    var strapSize: String? = null,
    var updatedAt: String? = null,
    var userId: String? = null,
    var watchBrand: String? = null,
    var wristDimensions: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(gender)
        parcel.writeString(id)
        parcel.writeString(strapSize)
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
        parcel.writeString(watchBrand)
        parcel.writeString(wristDimensions)

    }

    /**
     * Named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<UserStrapBasicInfoModel> {
        override fun createFromParcel(parcel: Parcel): UserStrapBasicInfoModel {
            // Starts from all-null defaults, then fills every field in the order they were
            // written.
            val model = UserStrapBasicInfoModel()

            model.createdAt = parcel.readString()
            model.gender = parcel.readString()
            model.id = parcel.readString()
            model.strapSize = parcel.readString()
            model.updatedAt = parcel.readString()
            model.userId = parcel.readString()
            model.watchBrand = parcel.readString()
            model.wristDimensions = parcel.readString()

            return model
        }

        override fun newArray(size: Int): Array<UserStrapBasicInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
