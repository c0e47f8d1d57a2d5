/*
 * Holds one attendance entry, which pairs a date string with a boolean status flag.
 */
package com.nordador.watchlib.models.responses

data class Attendance(
    val date: String,
    val status: Boolean
)
