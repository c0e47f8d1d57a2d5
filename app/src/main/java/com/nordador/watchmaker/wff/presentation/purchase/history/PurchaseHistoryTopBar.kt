/*
 * Draws the centered top app bar for the purchase history screen, with a localized title and a
 * back arrow that finishes the hosting activity. The caller supplies the scroll behavior, which
 * the bar hands to Material3 so it can react as the list scrolls. The colors and the 8dp shadow
 * are fixed here.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R

@Composable
fun PurchaseHistoryTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior
) {
    val colorTopBar = Color.White
    val shadowTopBar = 8.dp

    // Both the normal and scrolled container colors are white, so the bar keeps its color when
    // content scrolls under it.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorTopBar,
        scrolledContainerColor = colorTopBar
    )

    // This is null when no activity hosts the composition, and then the back button does nothing.
    val activity: Activity? = LocalActivity.current
    val context = LocalContext.current

    CenterAlignedTopAppBar(
        title = {
            Text(
                modifier = Modifier.testTag("purchase_history:title"),
                text = stringResource(R.string.wff_purchase_history_title)
            )
        },
        modifier = modifier.shadow(shadowTopBar),
        navigationIcon = {
            IconButton(
                onClick = { activity?.finish() }
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    stringResource(R.string.wff_purchase_history_back_icon_desc)
                )
            }
        },
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior
    )
}
