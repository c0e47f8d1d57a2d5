/*
 * Draws the scroll-to-top arrow icon at a fixed 48dp size, tinted mint300.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.mint300

@Composable
internal fun ComposableSingletonsBaseWffListScreenKt1() {
    // The tint recolors the drawable whatever colors it has itself, and the content description
    // gives screen readers a label for the icon.
    Icon(
        painter = painterResource(R.drawable.icn_arrow_up),
        contentDescription = "Scroll to top",
        modifier = Modifier.size(48.dp),
        tint = mint300
    )
}
