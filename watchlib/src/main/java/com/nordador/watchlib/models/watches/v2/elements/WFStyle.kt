/*
 * Groups the visual settings of a version-two element. Background, border and text style stay null
 * when the JSON leaves them out. Position, dimension and transform start as fresh default objects.
 */
package com.nordador.watchlib.models.watches.v2.elements

import com.nordador.watchlib.models.watches.v2.elements.style.WFBackground
import com.nordador.watchlib.models.watches.v2.elements.style.WFBorder
import com.nordador.watchlib.models.watches.v2.elements.style.WFDimension
import com.nordador.watchlib.models.watches.v2.elements.style.WFPosition
import com.nordador.watchlib.models.watches.v2.elements.style.WFTextStyle
import com.nordador.watchlib.models.watches.v2.elements.style.WFTransform
import com.google.gson.annotations.Expose

class WFStyle {

    @Expose
    var background: WFBackground? = null

    @Expose
    var border: WFBorder? = null

    @Expose
    var textStyle: WFTextStyle? = null

    @Expose
    var position: WFPosition = WFPosition()

    @Expose
    var dimension: WFDimension = WFDimension()

    @Expose
    var transform: WFTransform = WFTransform()

    /**
     * Defaults to 1 when the JSON omits opacity.
     */
    @Expose
    var opacity: Float = 1.toFloat()


}
