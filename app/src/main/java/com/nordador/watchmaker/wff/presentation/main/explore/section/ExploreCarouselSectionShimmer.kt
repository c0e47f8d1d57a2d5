/*
 * Placeholder of an explore carousel section while the sections load: a title bar over a row of
 * shimmering tiles, with the carousel's paddings and tile width.
 */
package com.nordador.watchmaker.wff.presentation.main.explore.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.wff.presentation.util.shimmerEffect

/**
 * Draws a fixed skeleton with no data: a title bar, a 12dp gap, then a row of four square shimmer
 * tiles. The caller decides when to show it, and any modifier it passes gets the 12dp vertical
 * padding added after it.
 */
@Composable
fun ExploreCarouselSectionShimmer(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(vertical = 12.dp)) {
        // The 12dp horizontal padding lines the title bar up with the tile row below, which starts
        // after the same 12dp.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .width(120.dp)
                .height(24.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each tile uses EXPLORE_CAROUSEL_SECTION_WIDTH for both width and height, so it is
            // square, and the Row puts 4dp between neighbours.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .width(EXPLORE_CAROUSEL_SECTION_WIDTH)
                        .height(EXPLORE_CAROUSEL_SECTION_WIDTH)
                        .shimmerEffect(RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
