/*
 * Fixed width in dp shared by every tile of the explore carousel.
 */
package com.nordador.watchmaker.wff.presentation.main.explore.section

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val EXPLORE_CAROUSEL_SECTION_WIDTH: Dp = 100.dp
