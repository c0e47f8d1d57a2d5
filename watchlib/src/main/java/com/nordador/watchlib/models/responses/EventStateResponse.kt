/*
 * Carries the attendance entries directly as a list, unlike the AttendanceCheck wrapper, plus
 * result and server time strings.
 */
package com.nordador.watchlib.models.responses

data class EventStateResponse(
    val attendanceCheck: List<Attendance>,
    val result: String,
    val servertime: String
)
