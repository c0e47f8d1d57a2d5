/*
 * UI state for the main screen; ads count as removed by default.
 */
package com.nordador.watchmaker.wff.presentation.main

data class MainState(
    val isAdRemoved: Boolean = true,
)
