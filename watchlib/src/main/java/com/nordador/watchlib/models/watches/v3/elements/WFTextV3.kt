/*
 * Holds the style of a v3 text element as strings that may contain expressions. initExpression
 * turns them into WFExpression objects, and evaluateExpression re-evaluates them. initExpression
 * must run before evaluateExpression because the expression fields are lateinit, and both do
 * nothing while isUsed is false. The colours are handed to WFColorV3, and the shadow colour only
 * when isShadowUsed is true. Each {expression} part of content gets its own expression, stored
 * under the exact matched text.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.nordador.watchlib.utils.draw.common.conts.FeatureConsts
import com.google.gson.annotations.Expose
import java.util.regex.Pattern

/**
 * Text of a v3 element. content mixes plain text, #feature# keys and {expression} parts;
 * each {expression} gets its own expression in [contentExpressionList], keyed by the part.
 */
class WFTextV3 : BaseWFModel() {
    @Expose
    var isUsed: Boolean = false

    @Expose
    var content: String? = null

    /**
     * Size, blur and offsets are strings, not numbers, so each can be an expression; "0" is the
     * plain default.
     */
    @Expose
    var size: String = "0"

    @Expose
    var color: WFColorV3 = WFColorV3()

    @Expose
    var align: String = "left"

    @Expose
    var transform: String = "none"

    @Expose
    var fontFamily: String? = null

    @Expose
    var isShadowUsed: Boolean = false

    @Expose
    var shadowBlur: String = "0"

    @Expose
    var shadowOffsetX: String = "0"

    @Expose
    var shadowOffsetY: String = "0"

    @Expose
    var shadowColor: WFColorV3 = WFColorV3()

    /**
     * Rebuilt by each initExpression; a part that repeats shares one key, so the same text gives a
     * single expression.
     */
    val contentExpressionList: HashMap<String, WFExpression> = HashMap()

    /**
     * Set only by initExpression while isUsed is true; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sizeExpression: WFExpression
    lateinit var shadowBlurExpression: WFExpression
    lateinit var shadowOffsetXExpression: WFExpression
    lateinit var shadowOffsetYExpression: WFExpression

    override fun initExpression() {
        if (!isUsed) return
        val parser = ExpressionParseUtil.instance
        sizeExpression = WFExpression(parser.parseFeatureInExpression(size))
        shadowBlurExpression = WFExpression(parser.parseFeatureInExpression(shadowBlur))
        shadowOffsetXExpression = WFExpression(parser.parseFeatureInExpression(shadowOffsetX))
        shadowOffsetYExpression = WFExpression(parser.parseFeatureInExpression(shadowOffsetY))
        color.initExpression()
        // The shadow colour is prepared only when the shadow is on, and evaluateExpression checks
        // the same flag, so the two checks must stay in step.
        if (isShadowUsed) shadowColor.initExpression()

        // Cleared so that parts from an earlier content do not remain after content changes.
        contentExpressionList.clear()
        // Null content is matched as an empty string, which leaves the map empty.
        val matcher = Pattern.compile(FeatureConsts.CONTENT_REG_EX).matcher(content ?: "")
        while (matcher.find()) {
            val key = matcher.group()
            // The match's first and last characters are dropped, so "{x}" is parsed from "x".
            val expression = parser.parseFeatureInExpression(key.substring(1, key.length - 1))
            contentExpressionList[key] = WFExpression(expression)
        }
    }

    override fun evaluateExpression() {
        // Same guard as in initExpression; with isUsed true, initExpression must have run first or
        // the lateinit reads throw.
        if (!isUsed) return
        sizeExpression.evaluate()
        shadowBlurExpression.evaluate()
        shadowOffsetXExpression.evaluate()
        shadowOffsetYExpression.evaluate()
        color.evaluateExpression()
        if (isShadowUsed) shadowColor.evaluateExpression()
        // The content parts are evaluated in no set order, since a HashMap keeps none.
        contentExpressionList.values.forEach { it.evaluate() }
    }
}
