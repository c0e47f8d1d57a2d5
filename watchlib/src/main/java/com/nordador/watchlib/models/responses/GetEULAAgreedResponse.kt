/*
 * Gson maps the "eulaAgreed" key onto isEulaAgreed, which defaults to false.
 */
package com.nordador.watchlib.models.responses

import com.google.gson.annotations.SerializedName

class GetEULAAgreedResponse {
    @SerializedName("eulaAgreed")
    var isEulaAgreed: Boolean = false
}
