/*
 * Rewrites watch-face expressions into a form the parsii evaluator can read, and keeps one shared
 * Scope with a variable for each feature token found. parseFeatureInExpression adds each supported
 * token's bare name to the scope and strips its '#' marks. evaluateExpressionsV3 then reloads
 * every non-constant variable from CalculateFeatureUtil, and only after that do each element and
 * its parts evaluate. The class is reached through the lazily built instance, so every caller
 * shares the same scope and variables.
 */
package com.nordador.watchlib.utils.draw.common

import android.content.Context

import com.nordador.watchlib.models.watches.v3.WFElementV3
import com.nordador.watchlib.utils.draw.common.conts.FeatureConsts.EULER_REG_EX
import com.nordador.watchlib.utils.draw.common.conts.FeatureConsts.PI_REG_EX
import com.nordador.watchlib.utils.draw.common.conts.FeatureConsts.REG_EX

import java.util.regex.Pattern

import parsii.eval.Scope

class ExpressionParseUtil {
    /**
     * Every expression parsed here shares this scope. Strict lookup is on, so a lookup does not
     * quietly add a name the scope lacks.
     */
    val scope = Scope().withStrictLookup(true)

    fun initExpressionsV3(elements: ArrayList<WFElementV3>) {
        elements.forEach { element ->
            element.initExpression()
            element.background.initExpression()
            element.multipleImage.initExpression()
            element.arc.initExpression()
            element.border.initExpression()
            element.text.initExpression()
            element.position.initExpression()
            element.dimension.initExpression()
            element.transform.initExpression()
        }
    }

    private fun refreshArguments(context: Context) {
        // refresh scope's arguments.
        scope.names.forEach { currentArgument ->
            val variable = scope.getVariable(currentArgument)
            // Constants keep their values. Any other name is read again by wrapping it in '#': a
            // variable Dh is reloaded from "#Dh#", which gives 12 at 00:30.
            if (!variable.isConstant) {
                variable.setValue(CalculateFeatureUtil.instance.caculateFeature(context, "#$currentArgument#"))
            }
        }
    }

    fun evaluateExpressionsV3(context: Context, elements: ArrayList<WFElementV3>) {
        // Arguments are refreshed once before any element evaluates, so every element in this pass
        // reads the same values.
        refreshArguments(context)
        elements.forEach { element ->
            element.evaluateExpression()
            element.background.evaluateExpression()
            element.multipleImage.evaluateExpression()
            element.arc.evaluateExpression()
            element.border.evaluateExpression()
            element.text.evaluateExpression()
            element.position.evaluateExpression()
            element.dimension.evaluateExpression()
            element.transform.evaluateExpression()
        }
    }

    fun parseFeatureInExpression(expression: String?): String {
        if (expression == null) return ""
        var currentExpression: String = expression
        // The matcher scans the untouched input while the edits go into the copy, so replacements
        // cannot shift the positions still to be found. Only tokens spelled exactly as
        // isSupportFeature lists them become variables; other matches stay in the text.
        val featureRegex = Pattern.compile(REG_EX, Pattern.CASE_INSENSITIVE).matcher(expression)
        while (featureRegex.find()) {
            val featureStr = featureRegex.group()
            if (CalculateFeatureUtil.instance.isSupportFeature(featureStr)) {
                scope.create("${featureStr.replace("#", "")}")
                // replace strips every occurrence at once, so a repeated token changes nothing on
                // its later matches.
                currentExpression = currentExpression.replace(featureStr, featureStr.replace("#", ""))
            }
        }

        // The match ignores case and each matched spelling is lowercased everywhere in the text,
        // so any capitalisation reaches the parser in lower case.
        val piRegex = Pattern.compile(PI_REG_EX, Pattern.CASE_INSENSITIVE).matcher(currentExpression)
        while (piRegex.find()) {
            val piStr = piRegex.group()
            val piReplaceStr = piStr.lowercase()
            currentExpression = currentExpression.replace(piStr, piReplaceStr)
        }

        val eulerRegex = Pattern.compile(EULER_REG_EX, Pattern.CASE_INSENSITIVE).matcher(currentExpression)
        while (eulerRegex.find()) {
            val eulerStr = eulerRegex.group()
            val eulerReplaceStr = eulerStr.lowercase()
            currentExpression = currentExpression.replace(eulerStr, eulerReplaceStr)
        }

        // A doubled equals sign is collapsed to one, the form the evaluator reads as a comparison.
        currentExpression = currentExpression.replace("==", "=")

        return currentExpression
    }

    private object Holder {
        val INSTANCE = ExpressionParseUtil()
    }

    companion object {
        /**
         * Holder builds the object once and every caller gets that one object, so all callers
         * share the scope above.
         */
        val instance: ExpressionParseUtil by lazy {
            Holder.INSTANCE;
        }
    }
}
