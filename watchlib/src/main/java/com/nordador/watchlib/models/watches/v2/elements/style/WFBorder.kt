/*
 * A version-two border: an optional color, with radius and width defaulting to zero.
 */
package com.nordador.watchlib.models.watches.v2.elements.style

import com.google.gson.annotations.Expose

class WFBorder {

    @Expose
    var color: WFColor? = null

    @Expose
    var radius: Float = 0.toFloat()

    @Expose
    var width: Float = 0.toFloat()

}
