/*
 * Immutable UI state holding the running count of title taps.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import androidx.compose.runtime.Stable

@Stable
data class PopularTopBarState(
    val tapCount: Int = 0
)
