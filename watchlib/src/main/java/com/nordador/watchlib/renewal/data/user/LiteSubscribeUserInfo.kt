package com.nordador.watchlib.renewal.data.user

/** A lite subscriber's free sends left today and the time until they refill. */
data class LiteSubscribeUserInfo(
    var remainingFreePassCount: Int? = null,
    var remainingTimeMS: Long? = null,
)
