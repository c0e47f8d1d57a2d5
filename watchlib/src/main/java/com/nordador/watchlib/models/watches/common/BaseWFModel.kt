/*
 * Requires subclasses to supply an expression setup step and an evaluation step.
 */
package com.nordador.watchlib.models.watches.common

abstract class BaseWFModel {
    abstract fun initExpression()

    abstract fun evaluateExpression()
}
