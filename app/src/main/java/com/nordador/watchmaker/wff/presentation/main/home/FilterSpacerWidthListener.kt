/*
 * Converts a measured layout width from pixels to Dp through the given Density and writes it into
 * shared MutableState on every layout callback.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class FilterSpacerWidthListener(
    private val density: Density,
    private val filterSpacerWidth: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        filterSpacerWidth.value = with(density) { it.size.width.toDp() }
    }
}
