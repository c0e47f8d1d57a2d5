/*
 * Draws a loading skeleton of three bars stacked in a column, each with shimmerEffect() applied.
 * Each bar sits in its own full-width Box or Row with 12dp horizontal padding, on top of the
 * column's own 12dp, so every bar starts 24dp from the edge.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.wff.presentation.util.shimmerEffect

@Composable
fun MyPageSubsInfoShimmer(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its settings apply before the fixed padding. The
    // height wraps the content: 24+16+24+8+16 = 88dp of bars and gaps, plus 32dp of vertical
    // padding, gives 120dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            )
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The first bar is 96 by 24dp. Alignment here comes from the enclosing Box scope. The
            // box wraps to the bar's height, so CenterStart only places the bar at the start.
            Box(
                modifier = Modifier
                    .width(96.dp)
                    .height(24.dp)
                    .align(Alignment.CenterStart)
                    .shimmerEffect()
            )
        }

        // This 16dp gap is wider than the 8dp gap between the second and third bars.
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The second and widest bar is 192 by 24dp. CenterVertically comes from the Row scope.
            Box(
                modifier = Modifier
                    .width(192.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically)
                    .shimmerEffect()
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The last bar is the smallest, 128dp wide and 16dp tall.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(16.dp)
                    .align(Alignment.CenterVertically)
                    .shimmerEffect()
            )
        }
    }
}
