package com.nordador.watchlib.renewal.data.config

/** Answer to the developer-mode password: whether it was right. */
data class DevLoginResponse(
    var result: Boolean = false,
)
