/*
 * Placeholder of the my-page user row while the user info loads: a round avatar, the nickname bar
 * and the follower/following bar, laid out as MyPageUserExist lays them out.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.wff.presentation.util.shimmerEffect

/**
 * Lays out a fixed skeleton with no inputs besides the modifier: a 72dp circle, a 16dp gap, then a
 * box that fills the rest of the row and holds two bars pinned to its top and bottom edges.
 */
@Composable
fun MyPageUserShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 12.dp)
    ) {
        Box(Modifier.size(72.dp).shimmerEffect(CircleShape))
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives this box all the width left after the avatar and the gap. Its 72dp
        // height matches the avatar, so the two bars span the avatar's height.
        Box(Modifier.weight(1f).height(72.dp)) {
            // The 9dp top padding moves the nickname bar down from the box's top edge.
            Box(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 9.dp)
                    .width(120.dp)
                    .height(24.dp)
                    .shimmerEffect()
            )
            // This bar sits flush at the bottom and, at 192dp, is wider than the 120dp bar above.
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .width(192.dp)
                    .height(20.dp)
                    .shimmerEffect()
            )
        }
    }
}
