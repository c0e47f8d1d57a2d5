/*
 * Answer to adding a favorite; Gson maps the "added" key onto isAdded.
 */
package com.nordador.watchlib.models.responses

import com.google.gson.annotations.SerializedName

class AddToFavoriteResponse {
    var favorite: Int = 0

    @SerializedName("added")
    var isAdded: Boolean = false
}
