/*
 * Draws a loading placeholder for one grid cell: a full-width square block with rounded corners,
 * followed by up to three shimmering bars shown according to the GridOption title, author and
 * price flags.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.wff.presentation.util.shimmerEffect

@Composable
fun WffItemGridShimmer(
    modifier: Modifier = Modifier,
    gridOption: GridOption = GridOption(),
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // An aspectRatio of 1 with matchHeightConstraintsFirst false takes height from the
        // available width, so a 160dp-wide cell gives a 160dp-tall block.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f, matchHeightConstraintsFirst = false)
                .shimmerEffect(RoundedCornerShape(8.dp))
        )

        // Each bar carries its own 6dp top padding, so a gap appears only for a row that is shown;
        // widths shrink 96, 84, 72dp and heights 24, 20, 16dp down the column.
        if (gridOption.showTitle) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(96.dp)
                    .height(24.dp)
                    .shimmerEffect()
            )
        }
        if (gridOption.showAuthor) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(84.dp)
                    .height(20.dp)
                    .shimmerEffect()
            )
        }
        if (gridOption.showPrice) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(72.dp)
                    .height(16.dp)
                    .shimmerEffect()
            )
        }
    }
}
