/*
 * Prepares and evaluates WFElementV4 expressions against one parsii Scope taken from the common
 * ExpressionParseUtil. parseFeatureInExpression turns supported "#name#" features into bare
 * variable names and creates each one in that scope. initExpressions initializes each element and
 * its child objects. evaluateExpressions first refreshes every non-constant scope variable from
 * CalculateFeatureUtil, then has the elements evaluate. A variable is refreshed only once it
 * exists in the scope. The single instance is built lazily through Holder.
 */
package com.nordador.watchlib.utils.draw.v4

import android.content.Context
import com.nordador.watchlib.models.watches.v4.WFElementV4
import com.nordador.watchlib.utils.draw.common.CalculateFeatureUtil
import parsii.eval.Scope
import java.util.Locale
import java.util.regex.Pattern

class ExpressionParseUtil {
    // WFElementV4 parses its features into the common parser's scope, so both share one
    val scope: Scope = com.nordador.watchlib.utils.draw.common.ExpressionParseUtil.instance.scope

    fun initExpressions(elements: ArrayList<WFElementV4>?) {
        elements?.forEach {
            it.initExpression()
            // The parent's angle is copied into the child before the child's initExpression runs.
            it.objects?.forEach { child ->
                child.angle = it.angle  // 각도 정보 넘기기
                child.initExpression()
            }
        }
    }

    private fun refreshArguments(context: Context) {
        scope.names.forEach { name ->
            val variable = scope.getVariable(name)
            // Constants keep their value; only feature variables are recalculated.
            if (variable.isConstant) return@forEach
            // The bare name is wrapped in '#' again to ask for the feature, e.g. variable "hour"
            // asks for "#hour#".
            variable.setValue(CalculateFeatureUtil.instance.caculateFeature(context, "#$name#"))
        }
    }

    fun evaluateExpressions(context: Context, elements: ArrayList<WFElementV4>?) {
        refreshArguments(context)
        elements?.forEach {
            it.evaluateExpression()
            it.objects?.forEach { child ->
                child.evaluateExpression()
            }
        }
    }

    fun parseFeatureInExpression(expression: String?): String {
        if (expression == null) return ""
        // group() returns the whole match with its hashes. Features that are not supported stay in
        // the text unchanged.
        val pattern = Pattern.compile("#(\\w)+#", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(expression)

        var tempExpression: String = expression
        while (matcher.find()) {
            val feature = matcher.group()
            if (!CalculateFeatureUtil.instance.isSupportFeature(feature)) continue

            // replace rewrites every occurrence of the feature, so a repeated feature is stripped
            // in one pass.
            scope.create(feature.replace("#", ""))
            tempExpression =
                tempExpression.replace(feature, feature.replace("#", ""))
        }

        // 대소문자 구별없이 PI(파이)를 소문자로 치환
        var m = Pattern.compile("\\W?(PI)\\W?", Pattern.CASE_INSENSITIVE).matcher(tempExpression)
        // A match may include one non-word character on each side, e.g. "*PI)" becomes "*pi)", and
        // every copy of that exact text is lowered.
        while (m.find()) {
            var target = m.group()
            tempExpression =
                tempExpression.replace(target, target.lowercase(Locale.getDefault()))
        }

        // 대소문자 구별없이 EULER(자연로그) 소문자로 치환
        m = Pattern.compile("\\W?(euler)\\W?", Pattern.CASE_INSENSITIVE).matcher(tempExpression)
        while (m.find()) {
            var target = m.group()
            tempExpression =
                tempExpression.replace(target, target.lowercase(Locale.getDefault()))
        }

        // Doubled equals signs become single, e.g. "a==1" becomes "a=1".
        return tempExpression.replace("==", "=")
    }

    companion object {
        val instance: ExpressionParseUtil by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = ExpressionParseUtil()
    }
}
