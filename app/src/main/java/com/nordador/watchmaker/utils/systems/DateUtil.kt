package com.nordador.watchmaker.utils.systems

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Times as the lists show them: how long ago something happened. */
object DateUtil {

    /** Milliseconds from [timeMillis] until now. */
    @JvmStatic
    fun getDiffTime(timeMillis: Long): Long = System.currentTimeMillis() - timeMillis

    /** "5 minutes ago", "yesterday", or the date for older times, in the device's language. */
    @JvmStatic
    fun getDateString(context: Context, date: Date): String =
        DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()

    /** The same for a server time in ISO 8601 (UTC); a time that does not parse is shown as given. */
    @JvmStatic
    fun getDateString(context: Context, isoDate: String): String {
        val parsed = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(isoDate) }.getOrNull()
        }
        return parsed?.let { getDateString(context, it) } ?: isoDate
    }
}
