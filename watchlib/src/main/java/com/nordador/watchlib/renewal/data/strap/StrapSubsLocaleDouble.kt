/*
 * Stores one price per language (English, Japanese, Korean) and picks one either by a country code
 * or by the default locale's language, with English as the fallback. It can also be sent through a
 * Parcel using presence flags.
 */
package com.nordador.watchlib.renewal.data.strap

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class StrapSubsLocaleDouble(
    var en: Double? = null,
    var ja: Double? = null,
    var ko: Double? = null
) : Parcelable {

    fun getPriceByCountry(country: String?): Double? {
        // Matches on the region code: "KR" gives ko and "JP" gives ja, while null or any other
        // country, such as "US", gives en.
        val price = when (country) {
            Locale.KOREA.country -> ko
            Locale.JAPAN.country -> ja
            else -> en
        }
        return price
    }

    val default: Double?
        get() {
            val code = Locale.getDefault().language
            // Unlike getPriceByCountry, this keys on the language, so a Korean-language device in
            // any region returns ko.
            val price = when (code) {
                Locale.KOREAN.language -> ko
                Locale.JAPANESE.language -> ja
                else -> en
            }
            return price
        }

    val defaultByFormat: String?
        get() = StrapDataUtil.getPriceByFormat(default, StrapDataUtil.getDefaultCurrency())

    override fun describeContents(): Int {
        return 0
    }

    // Each value is written as a presence flag followed by the value itself
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null and no double follows, so the reader must check the flags in the same
        // en, ja, ko order.
        if (en == null) {
            out.writeInt(0)

        } else {
            out.writeInt(1)
            out.writeDouble(en!!)
        }
        if (ja == null) {
            out.writeInt(0)

        } else {
            out.writeInt(1)
            out.writeDouble(ja!!)
        }
        if (ko == null) {
            out.writeInt(0)

        } else {
            out.writeInt(1)
            out.writeDouble(ko!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<StrapSubsLocaleDouble> {
        override fun createFromParcel(parcel: Parcel): StrapSubsLocaleDouble {
            // Reads the three flag/value pairs in the order writeToParcel wrote them; arguments
            // evaluate left to right, so each readInt comes before its readDouble.
            return StrapSubsLocaleDouble(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
                )
        }

        override fun newArray(size: Int): Array<StrapSubsLocaleDouble?> {
            return arrayOfNulls(size)
        }
    }
}
