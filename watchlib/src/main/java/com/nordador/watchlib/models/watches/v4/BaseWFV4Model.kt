/*
 * Requires subclasses to implement initExpression and evaluateExpression; it holds no state.
 */
package com.nordador.watchlib.models.watches.v4

abstract class BaseWFV4Model {
    abstract fun initExpression()
    abstract fun evaluateExpression()
}
