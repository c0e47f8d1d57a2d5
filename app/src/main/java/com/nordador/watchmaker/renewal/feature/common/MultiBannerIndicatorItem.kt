/*
 * Holds optional size, margin and colour values for a banner indicator, each defaulting to null.
 */
package com.nordador.watchmaker.renewal.feature.common

data class MultiBannerIndicatorItem(
    var indicatorFullWidth:Int? = null,
    var indicatorHeight:Int? = null,
    var indicatorMargin:Int? = null,
    var indicatorUnSelectedColor:Int? = null,
    var indicatorSelectedColor:Int? = null
)
