/*
 * Wraps a background color and passes initExpression and evaluateExpression on to it; both calls
 * do nothing while isUsed is false.
 */
package com.nordador.watchlib.models.watches.v3.elements

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.google.gson.annotations.Expose

class WFBackgroundV3 : BaseWFModel() {
    @Expose
    var isUsed: Boolean = false

    @Expose
    var color: WFColorV3 = WFColorV3()

    override fun initExpression() {
        if (!isUsed) return
        color.initExpression()
    }

    override fun evaluateExpression() {
        if (!isUsed) return
        color.evaluateExpression()
    }
}
