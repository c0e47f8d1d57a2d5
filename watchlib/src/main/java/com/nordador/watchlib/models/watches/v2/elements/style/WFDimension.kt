/*
 * Width and height of a v2 element, both 0 until set, and @Expose keeps them in exposed-only JSON.
 */
package com.nordador.watchlib.models.watches.v2.elements.style

import com.google.gson.annotations.Expose

class WFDimension {
    @Expose
    var width: Float = 0f

    @Expose
    var height: Float = 0f
}
