/*
 * Holds a list of image resource names, sizing settings and an index given as expression text;
 * only the index becomes a WFExpression. Both lifecycle methods return at once while isUsed is
 * false, leaving indexExpression unset.
 */
package com.nordador.watchlib.models.watches.v3.elements

import android.graphics.Bitmap

import com.nordador.watchlib.models.watches.common.BaseWFModel
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.google.gson.annotations.Expose

import java.util.ArrayList

class WFMultipleImageV3 : BaseWFModel() {
    @Expose
    var isUsed: Boolean = false
    internal lateinit var indexExpression: WFExpression

    /**
     * Declared val, so callers change its contents rather than replace the list.
     */
    @Expose
    val resourceList: ArrayList<String> = ArrayList()

    @Expose
    var dimension: WFImageDimensionV3 = WFImageDimensionV3()

    @Expose
    var size: String = CONTAIN

    @Expose
    var index: String = "0"
    val imageBitmapList: ArrayList<Bitmap> = ArrayList()

    fun getIndexExpression(): WFExpression {
        return indexExpression
    }

    override fun initExpression() {
        if (!isUsed) return
        index = ExpressionParseUtil.instance.parseFeatureInExpression(index)
        indexExpression = WFExpression(index)
    }

    override fun evaluateExpression() {
        if (!isUsed) return
        indexExpression.evaluate()
    }

    companion object {
        const val CONTAIN = "contain"
        const val COVER = "cover"
    }
}
