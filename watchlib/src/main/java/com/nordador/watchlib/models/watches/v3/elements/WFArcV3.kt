/*
 * Holds an arc's settings as expression strings and turns them into WFExpression objects, which
 * are evaluated again on every evaluateExpression call. initExpression must run once before
 * evaluateExpression or any getter. The four expression fields are lateinit, so reading them
 * earlier throws UninitializedPropertyAccessException. While isUsed is false, both methods return
 * at once, so nothing is built or evaluated, including the nested color.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

class WFArcV3 : BaseWFModel() {
    @Expose
    var isUsed: Boolean = false

    @Expose
    var type: String = "fill"
    internal lateinit var radiusExpression: WFExpression
    internal lateinit var strokeWidthExpression: WFExpression
    internal lateinit var startAngleExpression: WFExpression
    internal lateinit var sweepAngleExpression: WFExpression

    @Expose
    var radius: String = "0"

    @Expose
    var startAngle: String = "0"

    @Expose
    var sweepAngle: String = "0"

    @Expose
    var strokeWidth: String = "0"

    @Expose
    var color: WFColorV3 = WFColorV3()

    fun getRadiusExpression(): WFExpression {
        return radiusExpression
    }

    fun getStartAngleExpression(): WFExpression {
        return startAngleExpression
    }

    fun getSweepAngleExpression(): WFExpression {
        return sweepAngleExpression
    }

    fun getStrokeWidthExpression(): WFExpression {
        return strokeWidthExpression
    }

    override fun initExpression() {
        if (!isUsed) return
        // Each string is rewritten by parseFeatureInExpression and stored back. The expressions
        // below are then built from the rewritten text, not from the value as first read.
        radius = ExpressionParseUtil.instance.parseFeatureInExpression(radius)
        startAngle = ExpressionParseUtil.instance.parseFeatureInExpression(startAngle)
        sweepAngle = ExpressionParseUtil.instance.parseFeatureInExpression(sweepAngle)
        strokeWidth = ExpressionParseUtil.instance.parseFeatureInExpression(strokeWidth)
        radiusExpression = WFExpression(radius)
        startAngleExpression = WFExpression(startAngle)
        sweepAngleExpression = WFExpression(sweepAngle)
        strokeWidthExpression = WFExpression(strokeWidth)
        color.initExpression()
    }

    override fun evaluateExpression() {
        if (!isUsed) return
        radiusExpression.evaluate()
        startAngleExpression.evaluate()
        sweepAngleExpression.evaluate()
        strokeWidthExpression.evaluate()
        color.evaluateExpression()
    }

    companion object {
        const val TYPE_FILL = "fill"
        const val TYPE_STROKE = "stroke"
    }
}
