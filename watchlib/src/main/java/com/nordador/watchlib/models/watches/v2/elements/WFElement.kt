/*
 * Bundles a version-two element's action and style with ambient and invisible flags, which are
 * read from the JSON keys "ambient" and "invisible".
 */
package com.nordador.watchlib.models.watches.v2.elements

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WFElement {

    @Expose
    @SerializedName("ambient")
    var isAmbient: Boolean = false

    @Expose
    var action: WFAction = WFAction()

    @Expose
    var style: WFStyle = WFStyle()

    @Expose
    @SerializedName("invisible")
    var isInvisible: Boolean = false

}
