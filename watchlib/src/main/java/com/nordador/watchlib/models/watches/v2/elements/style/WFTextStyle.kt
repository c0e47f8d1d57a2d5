/*
 * Describes version-two text: optional content and font family, a size, a color, and a case
 * transform that names one of the three constants below.
 */
package com.nordador.watchlib.models.watches.v2.elements.style

import com.google.gson.annotations.Expose

import java.text.SimpleDateFormat

class WFTextStyle {

    companion object {
        const val TRANSFORM_TYPE_NONE = "none"
        const val TRANSFORM_TYPE_LOWERCASE = "lowercase"
        const val TRANSFORM_TYPE_UPPERCASE = "uppercase"
    }

    @Expose
    var content: String? = null

    @Expose
    var size: Float = 0.toFloat()

    /**
     * Starts as a new WFColor rather than null, unlike the background and border colors.
     */
    @Expose
    var color: WFColor = WFColor()

    @Expose
    var transform: String = TRANSFORM_TYPE_NONE

    @Expose
    var fontFamily: String? = null

    /*
    * for calculated content time for textTime
    * */
    var simpleDateFormat: SimpleDateFormat? = null

}
