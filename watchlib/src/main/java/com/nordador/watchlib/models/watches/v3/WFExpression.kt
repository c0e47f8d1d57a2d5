/*
 * Compiles one arithmetic expression with the parsii library against the shared scope from
 * ExpressionParseUtil, and keeps its last result. The text is parsed and simplified once, during
 * construction. evaluate() recomputes it, and value returns the latest result as a Float, which is
 * zero before the first call.
 */
package com.nordador.watchlib.models.watches.v3

import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil

import parsii.eval.Expression
import parsii.eval.Parser
import parsii.tokenizer.ParseException

class WFExpression constructor(expressionText: String?) {

    private lateinit var expression: Expression
    private var rawValue: Double = 0.toDouble()
    /**
     * True only when non-null text parsed; null text or a parse failure leave it false, and the
     * expression falls back to the constant 0.
     */
    var isVarified: Boolean = false
        private set

    init {
        try {
            if (expressionText != null) {
                expression = Parser.parse(expressionText, ExpressionParseUtil.instance.scope).simplify()
                isVarified = true
            } else {
                expression = Parser.parse("0").simplify()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            try {
                expression = Parser.parse("0").simplify()
            } catch (e1: ParseException) {
                e.printStackTrace()
            }

        }

    }

    /*
        * this value is calculated value by invoking evaluate()
        * */
    val value: Float
        get() = rawValue.toFloat()

    /*
        * evaluates the expression and stores the result
        * */
    fun evaluate() {
        rawValue = expression.evaluate()
    }
}
