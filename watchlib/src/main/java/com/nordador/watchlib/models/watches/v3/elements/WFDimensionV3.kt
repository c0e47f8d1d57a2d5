/*
 * Holds a width and height as expression text. initExpression rewrites both through
 * parseFeatureInExpression and wraps the results in WFExpression objects, and evaluateExpression
 * then evaluates them.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFDimensionV3 : BaseWFModel() {
    internal lateinit var widthExpression: WFExpression
    internal lateinit var heightExpression: WFExpression

    @Expose
    var width: String = "0"

    @Expose
    var height: String = "0"

    /**
     * Throws UninitializedPropertyAccessException if called before initExpression, since the
     * returned field is lateinit.
     */
    fun getWidthExpression(): WFExpression {
        return widthExpression
    }

    fun getHeightExpression(): WFExpression {
        return heightExpression
    }

    override fun initExpression() {
        width = ExpressionParseUtil.instance.parseFeatureInExpression(width)
        height = ExpressionParseUtil.instance.parseFeatureInExpression(height)
        widthExpression = WFExpression(width)
        heightExpression = WFExpression(height)
    }

    /**
     * There is no isUsed guard here, so this call needs initExpression to have run first.
     */
    override fun evaluateExpression() {
        widthExpression.evaluate()
        heightExpression.evaluate()
    }
}
