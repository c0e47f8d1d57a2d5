/*
 * Holds three nullable integer settings, A to C, each defaulting to null.
 */
package com.nordador.watchlib.renewal.data.config

data class Ranking(
    var upAndDownsA: Int? = null,
    var upAndDownsB: Int? = null,
    var upAndDownsC: Int? = null
)
