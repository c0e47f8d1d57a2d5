/*
 * Reparses a zoned date-time string, shifts it to the device's default zone and formats it with
 * the given pattern.
 */
package com.nordador.watchmaker.wff.presentation.util

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun String?.convertDateToLocalTimeZone(pattern: String = "yyyy.MM.dd"): String {
    // Null, unparsable input or an invalid pattern all throw inside this block and yield an empty
    // string.
    return try {
        ZonedDateTime.parse(this)
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern(pattern))
    } catch (e: Exception) {
        ""
    }
}
