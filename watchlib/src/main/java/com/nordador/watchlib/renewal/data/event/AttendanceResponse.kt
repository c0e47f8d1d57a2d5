package com.nordador.watchlib.renewal.data.event

import com.nordador.watchlib.models.responses.AttendanceCheck

/** Answer to an attendance check-in: the days checked so far and the server's time. */
data class AttendanceResponse(
    var attendanceCheck: AttendanceCheck? = null,
    var servertime: String? = null,
)
