/*
 * Parses expression text once, at construction, against the shared scope of
 * ExpressionParseUtil.instance. After that, evaluate() computes the result and caches it for value
 * to read.
 */
package com.nordador.watchlib.models.watches.v4

import com.nordador.watchlib.utils.draw.v4.ExpressionParseUtil
import parsii.eval.Expression
import parsii.eval.Parser
import parsii.tokenizer.ParseException

class WFExpression(expressionText:String?) {
    private var rawValue:Double = 0.0
    private lateinit var expression:Expression
    /**
     * True only when non-null text parsed; null or unparsable text falls back to the constant
     * zero.
     */
    var isVarified = false
        private set
    init {
        try {
            if (expressionText != null){
                expression = Parser.parse(expressionText, ExpressionParseUtil.instance.scope).simplify()
                isVarified = true
            }else{
                expression = Parser.parse("0").simplify()
            }
        } catch (e: ParseException){
            e.printStackTrace()
            try {
                expression = Parser.parse("0").simplify()
            }catch (e1:ParseException){
                e.printStackTrace()
            }
        }
    }

    fun evaluate(){
        // Until this first runs, value reads 0.
        rawValue = expression.evaluate()
    }
    val value:Float
        get() = rawValue.toFloat()
}
