/*
 * Formatting helpers: a compact count formatter that shortens magnitudes of a thousand or more
 * with a letter suffix, and URL form encoding and decoding of strings with UTF-8.
 */
package com.nordador.watchmaker.wff.presentation.util

import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun Number.toReadableCount(): String {
    val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
    val numValue = this.toLong()
    // Digit count minus one, e.g. 12345 gives 4; for zero log10 is negative infinity, so the zero
    // check below must come before this value is used.
    val value = floor(log10(abs(numValue.toDouble()))).toInt()

    if (numValue == 0L)
        return "0"

    // Each suffix covers three digits: 1500 gives value 3 and base 1, is divided by 10^3 to 1.5,
    // and prints as 1.5K.
    val base = value / 3
    val isNegative = numValue < 0
    var result = ""

    // Values of 1000 and above are shortened with a unit suffix (K, M, B, ...)
    if (value >= 3 && base < suffix.size) {
        // The sign is added by hand because the magnitude comes from abs; "#0.#" keeps at most one
        // decimal, so 12,345,678 prints as 12.3M.
        result += (if (isNegative) "-" else "") + DecimalFormat(
            "#0.#", DecimalFormatSymbols()
        ).format(
            abs(numValue.toDouble()) / 10.0.pow((base * 3).toDouble())
        ) + suffix[base]
    } else {
        result = DecimalFormat(
            "#,##0",
            DecimalFormatSymbols()
        ).format(numValue)
    }

    return result
}

fun String.encodeUTF8(): String {
    return URLEncoder.encode(this, "UTF-8")
}

fun String.decodeUTF8(): String {
    return URLDecoder.decode(this, "UTF-8")
}
