/*
 * Draws a centered, white top app bar with an 8dp shadow and a navigation button that finishes the
 * hosting activity.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WffDetailTopBar(
    modifier: Modifier = Modifier,
) {
    // LocalActivity.current is null when the composable is not hosted in an activity, and the ?.
    // call then makes the button do nothing.
    val activity = LocalActivity.current

    // Both colors are white, so the bar does not change color when content scrolls under it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.White,
        scrolledContainerColor = Color.White,
    )

    CenterAlignedTopAppBar(
        title = {
        },
        modifier = Modifier
            .shadow(
                elevation = 8.dp,
            ),
        navigationIcon = {
            // Closes the detail screen
            IconButton(
                onClick = {
                    activity?.finish()
                },
            ) {
            }
        },
        colors = colors,
    )
}
