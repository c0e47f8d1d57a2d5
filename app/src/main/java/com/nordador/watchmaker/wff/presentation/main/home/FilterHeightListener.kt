/*
 * Converts a measured layout height from pixels to Dp through the given Density and stores it in
 * shared Compose state on every layout callback.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class FilterHeightListener(
    private val density: Density,
    private val filterHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        filterHeight.value = with(density) { it.size.height.toDp() }
    }
}
