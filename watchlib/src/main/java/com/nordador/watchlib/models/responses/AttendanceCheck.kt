/*
 * Wraps a list of Attendance entries in a single attendance field, with no other data.
 */
package com.nordador.watchlib.models.responses

data class AttendanceCheck(
    val attendance: List<Attendance>
)
