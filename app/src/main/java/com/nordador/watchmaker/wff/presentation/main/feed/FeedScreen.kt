/*
 * The Feed destination of the main navigation graph. No service or model in the app backs a
 * feed, and the bottom bar has no Feed tab, so the route (reachable only through the KEY_NAV
 * extra) shows the empty "coming soon" image that the create tab uses for its empty state.
 */
package com.nordador.watchmaker.wff.presentation.main.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R

@Composable
fun FeedScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.ic_img_empty),
            contentDescription = "coming soon",
            modifier = Modifier.size(64.dp)
        )
    }
}
