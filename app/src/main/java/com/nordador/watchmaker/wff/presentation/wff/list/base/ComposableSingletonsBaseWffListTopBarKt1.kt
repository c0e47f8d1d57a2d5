/*
 * Draws the auto-mirrored back arrow, which flips horizontally in right-to-left layouts and is
 * labeled Back for screen readers.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsBaseWffListTopBarKt1() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
