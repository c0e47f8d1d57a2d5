/*
 * Turns a day-only date such as 2021-03-05 into a display form such as Mar 05, 2021, with the
 * month named per the default locale. It parses and formats in GMT so the day cannot shift.
 */
package com.nordador.watchmaker.utils.gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ShopifyDateDeserializer {
    fun deserialize(date: String): String {
        // This stays empty when parsing throws ParseException, so bad input yields an empty
        // string.
        var outDate = ""
        try {
            val sharpifyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sharpifyFormat.timeZone = TimeZone.getTimeZone("GMT")
            val reqFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            reqFormat.timeZone = TimeZone.getTimeZone("GMT")
            outDate = reqFormat.format(sharpifyFormat.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outDate
    }
}
