/*
 * Models one version-three watch face element read from JSON: a type string, sub-objects for text,
 * border, background, arc, image and multiple images, layout settings, and three expression
 * strings for opacity, ambient and invisible. initExpression must run first, because it rewrites
 * each string with parseFeatureInExpression and compiles the result into a WFExpression. After
 * that, evaluateExpression recomputes all three, and each result is read through its
 * WFExpression's value.
 */
package com.nordador.watchlib.models.watches.v3

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.elements.WFArcV3
import com.nordador.watchlib.models.watches.v3.elements.WFBackgroundV3
import com.nordador.watchlib.models.watches.v3.elements.WFBorderV3
import com.nordador.watchlib.models.watches.v3.elements.WFDimensionV3
import com.nordador.watchlib.models.watches.v3.elements.WFImageV3
import com.nordador.watchlib.models.watches.v3.elements.WFMultipleImageV3
import com.nordador.watchlib.models.watches.v3.elements.WFPositionV3
import com.nordador.watchlib.models.watches.v3.elements.WFTextV3
import com.nordador.watchlib.models.watches.v3.elements.WFTransformV3
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFElementV3 : BaseWFModel() {
    /*
        * to distinct element type by type
        * */
    @Expose
    var type: String? = null

    /*
    * for text
    * */
    @Expose
    var text: WFTextV3 = WFTextV3()

    /*
   * for border
   * */
    @Expose
    var border: WFBorderV3 = WFBorderV3()

    /*
   * for background
   * */
    @Expose
    var background: WFBackgroundV3 = WFBackgroundV3()

    /*
   * for arc
   * */
    @Expose
    var arc: WFArcV3 = WFArcV3()

    /*
   * for image
   * */
    @Expose
    var image: WFImageV3 = WFImageV3()

    /*
    * for multipleImage
    * */
    @Expose
    var multipleImage: WFMultipleImageV3 = WFMultipleImageV3()

    /*
    * for styles
    * */
    @Expose
    var position: WFPositionV3 = WFPositionV3()

    @Expose
    var dimension: WFDimensionV3 = WFDimensionV3()

    @Expose
    var transform: WFTransformV3 = WFTransformV3()

    @Expose
    var opacity: String = "0"

    @Expose
    var ambient: String = "0"

    /**
     * These are expression texts, not numbers: invisible defaults to the text "1", while opacity
     * and ambient default to "0". Each one becomes a number only after initExpression and
     * evaluateExpression.
     */
    @Expose
    var invisible: String = "1"


    /*
    * to store expression
    * */
    lateinit var opacityExpression: WFExpression
    lateinit var ambientExpression: WFExpression
    lateinit var invisibleExpression: WFExpression

    /**
     * Overwrites the three source strings in place, so a second call passes already rewritten text
     * through parseFeatureInExpression again.
     */
    override fun initExpression() {
        opacity = ExpressionParseUtil.instance.parseFeatureInExpression(opacity)
        ambient = ExpressionParseUtil.instance.parseFeatureInExpression(ambient)
        invisible = ExpressionParseUtil.instance.parseFeatureInExpression(invisible)

        // These run after the rewriting, so each WFExpression compiles the rewritten text.
        opacityExpression = WFExpression(opacity)
        ambientExpression = WFExpression(ambient)
        invisibleExpression = WFExpression(invisible)
    }

    /**
     * Throws UninitializedPropertyAccessException if initExpression has not run, since the three
     * lateinit fields are set only there.
     */
    override fun evaluateExpression() {
        opacityExpression.evaluate()
        ambientExpression.evaluate()
        invisibleExpression.evaluate()
    }
}
