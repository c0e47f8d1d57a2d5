/*
 * Open base answer holding a result string, empty unless set.
 */
package com.nordador.watchlib.models.responses

open class BasicResponse(
    var result: String = ""
)
