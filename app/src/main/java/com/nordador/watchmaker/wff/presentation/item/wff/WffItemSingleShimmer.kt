/*
 * Loading placeholder for one watch-face list row, laid out like WffItemSingleExist: a square
 * thumbnail a third of the screen width (less 48dp) wide, then shimmering bars for the title,
 * author and price.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.wff.presentation.util.shimmerEffect

@Composable
fun WffItemSingleShimmer(modifier: Modifier = Modifier) {
    val contentWdp = (LocalConfiguration.current.screenWidthDp.dp - 48.dp) / 3
    Row(modifier = modifier) {
        Box(modifier = Modifier.size(contentWdp).shimmerEffect(RoundedCornerShape(8.dp)))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Box(modifier = Modifier.width(96.dp).height(24.dp).shimmerEffect())
            Box(modifier = Modifier.padding(top = 6.dp).width(84.dp).height(20.dp).shimmerEffect())
            Box(modifier = Modifier.padding(top = 6.dp).width(72.dp).height(16.dp).shimmerEffect())
        }
    }
}
