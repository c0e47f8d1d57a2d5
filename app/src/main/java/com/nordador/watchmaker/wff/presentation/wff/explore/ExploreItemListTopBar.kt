/*
 * Draws a centred top app bar for an explore item list, showing the given title in grey900 with
 * the subtitle text style. A back arrow on the left closes the hosting activity. The bar sits on a
 * white background and casts an 8dp shadow.
 */
package com.nordador.watchmaker.wff.presentation.wff.explore

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1

@Composable
fun ExploreItemListTopBar(
    modifier: Modifier = Modifier,
    title: String = "",
) {
    // Read once during composition so the click handler can capture it; it is nullable, so a tap
    // does nothing when no activity hosts the bar.
    val activity = LocalActivity.current
    // Both container colours are white, so the bar keeps the same look when content scrolls under
    // it.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = grey900,
                style = typoTitleSubtitle1()
            )
        },
        modifier = Modifier.shadow(elevation = 8.dp),
        navigationIcon = {
            IconButton(onClick = {
                activity?.finish()
            }) {
                // The arrow is fixed at 24dp and tinted grey900 to match the title.
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "back",
                    tint = grey900,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White
        )
    )
}
