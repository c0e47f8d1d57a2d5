/*
 * Holds scale and rotation as expression text and builds and evaluates a WFExpression for each.
 * initExpression must run first because both expression fields are lateinit.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFTransformV3 : BaseWFModel() {
    internal lateinit var scaleExpression: WFExpression
    internal lateinit var rotateExpression: WFExpression

    /**
     * Defaults to "1" while rotate defaults to "0", so a transform with neither value set keeps a
     * scale text of one.
     */
    @Expose
    var scale: String = "1"

    @Expose
    var rotate: String = "0"

    fun getScaleExpression(): WFExpression {
        return scaleExpression
    }

    fun getRotateExpression(): WFExpression {
        return rotateExpression
    }

    override fun initExpression() {
        scale = ExpressionParseUtil.instance.parseFeatureInExpression(scale)
        rotate = ExpressionParseUtil.instance.parseFeatureInExpression(rotate)
        scaleExpression = WFExpression(scale)
        rotateExpression = WFExpression(rotate)
    }

    override fun evaluateExpression() {
        scaleExpression.evaluate()
        rotateExpression.evaluate()
    }
}
