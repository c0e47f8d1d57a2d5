/*
 * Strips a dot and its digits, turning "10:00:00.123Z" into "10:00:00Z".
 */
package com.nordador.watchlib.renewal.utils

fun String.removeISOMillis() = replace("\\.(\\d+)".toRegex(), "")
