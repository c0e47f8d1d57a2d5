/*
 * Pairs an AttendanceCheck wrapper with a server time string and extends BasicResponse.
 */
package com.nordador.watchlib.models.responses

data class EventAttendanceResponse(
    val attendanceCheck: AttendanceCheck,
    val servertime: String
): BasicResponse("")
