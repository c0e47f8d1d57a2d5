package com.nordador.watchlib.models.responses

/** A failed call as the apps handle it: the HTTP status (0 without one) and the server's error code. */
class ResponseFailedModel {
    var statusCode: Int = 0
    var message: String? = null
}
