/*
 * Holds left and top offsets as expression text. initExpression rewrites each through
 * parseFeatureInExpression, stores the result back and builds a WFExpression from it, and
 * evaluateExpression evaluates both.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFPositionV3 : BaseWFModel() {
    internal lateinit var leftExpression: WFExpression
    internal lateinit var topExpression: WFExpression

    @Expose
    var left: String = "0"

    @Expose
    var top: String = "0"

    /**
     * Valid only after initExpression; leftExpression is lateinit, so an earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun getLeftExpression(): WFExpression {
        return leftExpression
    }

    fun getTopExpression(): WFExpression {
        return topExpression
    }

    override fun initExpression() {
        left = ExpressionParseUtil.instance.parseFeatureInExpression(left)
        top = ExpressionParseUtil.instance.parseFeatureInExpression(top)
        leftExpression = WFExpression(left)
        topExpression = WFExpression(top)
    }

    /**
     * Evaluates left before top; both expressions must already exist.
     */
    override fun evaluateExpression() {
        leftExpression.evaluate()
        topExpression.evaluate()
    }
}
