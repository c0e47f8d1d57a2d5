/*
 * Holds a border's width, radius and color as expression text, and builds and evaluates their
 * WFExpression objects only while isUsed is true. Call initExpression before evaluateExpression or
 * either getter, since the lateinit expression fields are unset until then.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFBorderV3 : BaseWFModel() {
    @Expose
    var isUsed: Boolean = false
    internal lateinit var widthExpression: WFExpression
    internal lateinit var radiusExpression: WFExpression

    @Expose
    var color: WFColorV3 = WFColorV3()

    @Expose
    var width: String = "0"

    @Expose
    var radius: String = "0"

    fun getWidthExpression(): WFExpression {
        return widthExpression
    }

    fun getRadiusExpression(): WFExpression {
        return radiusExpression
    }

    override fun initExpression() {
        if (!isUsed) return
        // Width and radius are rewritten in place before their expressions are built, and the
        // color is set up last.
        width = ExpressionParseUtil.instance.parseFeatureInExpression(width)
        radius = ExpressionParseUtil.instance.parseFeatureInExpression(radius)
        widthExpression = WFExpression(width)
        radiusExpression = WFExpression(radius)
        color.initExpression()
    }

    override fun evaluateExpression() {
        if (!isUsed) return
        widthExpression.evaluate()
        radiusExpression.evaluate()
        color.evaluateExpression()
    }
}
