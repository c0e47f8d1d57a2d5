/*
 * Holds one menu preset: the ints url and urlSmall, the watch radius and x/y position, x/y/z
 * rotation, and an optional coverName. Gson reads it from JSON through the serialized names, and
 * Android components can pass it as a Parcelable. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Any added or reordered field must change both places
 * together, or values land in the wrong properties.
 */
package com.nordador.watchmaker.wallpapers.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuPresetItem(
    @SerializedName("url")
    var url: Int = 0,
    @SerializedName("url_small")
    var urlSmall: Int = 0,
    @SerializedName("watch_radius")
    var watchRadius: Float = 0f,
    @SerializedName("watch_x")
    var watchX: Float = 0f,
    @SerializedName("watch_y")
    var watchY: Float = 0f,
    @SerializedName("rotate_x")
    var rotateX: Float = 0f,
    @SerializedName("rotate_y")
    var rotateY: Float = 0f,
    @SerializedName("rotate_z")
    var rotateZ: Float = 0f,
    @SerializedName("cover_name")
    var coverName: String? = null
) : Parcelable {
    /**
     * Private, so the only way to build one from a Parcel is through CREATOR; coverName may read
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(url)
            writeInt(urlSmall)
            writeFloat(watchRadius)
            writeFloat(watchX)
            writeFloat(watchY)
            writeFloat(rotateX)
            writeFloat(rotateY)
            writeFloat(rotateZ)
            writeString(coverName)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val KEY = "preset_item"
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuPresetItem> {
            override fun createFromParcel(parcel: Parcel): MenuPresetItem {
                return MenuPresetItem(parcel)
            }

            override fun newArray(size: Int): Array<MenuPresetItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
