package com.nordador.watchlib.renewal.data.face

/** How many flik-box tickets the user holds. */
data class FlikBoxCountResponse(
    var count: Int = 0,
)
