/*
 * Wraps a list of ad units, which is empty unless one is given.
 */
package com.nordador.watchmaker.renewal.data.config

data class AdUnitList (
    var adUnitList: List<AdUnit> = ArrayList()
)
