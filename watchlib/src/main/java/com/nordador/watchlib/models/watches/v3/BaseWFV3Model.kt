/*
 * Abstract base requiring subclasses to implement two parameterless, Unit-returning hooks.
 */
package com.nordador.watchlib.models.watches.v3

abstract class BaseWFV3Model {

    abstract fun initExpression()

    abstract fun evaluateExpression()
}
