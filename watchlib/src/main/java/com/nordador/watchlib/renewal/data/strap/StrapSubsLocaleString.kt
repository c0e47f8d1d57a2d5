/*
 * Holds one text per language (English, Japanese, Korean) and returns the one matching the default
 * locale's language, falling back to English. It can also be passed through a Parcel.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class StrapSubsLocaleString(
    var en: String? = null,
    var ja: String? = null,
    var ko: String? = null
) : Parcelable {

    val default: String?
        get() {
            val code = Locale.getDefault().language
            // A language of "ja" yields ja even when ja is null; it does not fall back to en then.
            val name = when (code) {
                Locale.KOREAN.language -> ko
                Locale.JAPANESE.language -> ja
                else -> en
            }
            return name
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so no presence flag is needed, but createFromParcel must read
        // back in this en, ja, ko order.
        out.writeString(en)
        out.writeString(ja)
        out.writeString(ko)
    }

    companion object CREATOR : Parcelable.Creator<StrapSubsLocaleString> {
        override fun createFromParcel(parcel: Parcel): StrapSubsLocaleString {
            return StrapSubsLocaleString(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StrapSubsLocaleString?> {
            return arrayOfNulls(size)
        }
    }
}
