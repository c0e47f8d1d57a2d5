/*
 * Holds one nullable open flag, so null stays distinct from false.
 */
package com.nordador.watchlib.renewal.data.config

data class Roulette(
    var isRouletteOpen: Boolean? = null
)
