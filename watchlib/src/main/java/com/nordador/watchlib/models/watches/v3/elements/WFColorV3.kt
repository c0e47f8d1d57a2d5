/*
 * Keeps the four channels of a color as expression strings and builds one WFExpression per
 * channel. Unlike the elements that hold it, it has no isUsed guard. initExpression always
 * rewrites and builds all four, and evaluateExpression always evaluates them in alpha, red, green,
 * blue order.
 */
package com.nordador.watchlib.models.watches.v3.elements

import android.graphics.Paint

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFColorV3 : BaseWFModel() {
    internal lateinit var alphaExpression: WFExpression
    internal lateinit var blueExpression: WFExpression
    internal lateinit var greenExpression: WFExpression
    internal lateinit var redExpression: WFExpression
    /**
     * Lateinit and never assigned in this class, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paint: Paint

    @Expose
    var red: String = "0"

    @Expose
    var green: String = "0"

    @Expose
    var blue: String = "0"

    @Expose
    var alpha: String = "0"

    fun getAlphaExpression(): WFExpression {
        return alphaExpression
    }

    fun getRedExpression(): WFExpression {
        return redExpression
    }

    fun getGreenExpression(): WFExpression {
        return greenExpression
    }

    fun getBlueExpression(): WFExpression {
        return blueExpression
    }

    override fun initExpression() {
        // The rewritten text replaces the stored field, so calling initExpression a second time
        // passes the already rewritten strings through the parser again.
        alpha = ExpressionParseUtil.instance.parseFeatureInExpression(alpha)
        red = ExpressionParseUtil.instance.parseFeatureInExpression(red)
        green = ExpressionParseUtil.instance.parseFeatureInExpression(green)
        blue = ExpressionParseUtil.instance.parseFeatureInExpression(blue)
        alphaExpression = WFExpression(alpha)
        redExpression = WFExpression(red)
        greenExpression = WFExpression(green)
        blueExpression = WFExpression(blue)
    }

    override fun evaluateExpression() {
        alphaExpression.evaluate()
        redExpression.evaluate()
        greenExpression.evaluate()
        blueExpression.evaluate()
    }
}
