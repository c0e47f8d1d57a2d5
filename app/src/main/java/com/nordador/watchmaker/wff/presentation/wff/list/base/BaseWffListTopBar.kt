/*
 * Draws a white, center-aligned top app bar with an 8dp shadow, whose title depends on titleType:
 * plain text for NORMAL, and a search icon followed by the same text for SEARCH. The back button
 * finishes the hosting activity and draws its arrow through the shared lambda in
 * ComposableSingletonsBaseWffListTopBarKt. The caller's scrollBehavior decides how the bar reacts
 * as list content scrolls beneath it.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListTitleType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseWffListTopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    titleType: WffCommonListTitleType = WffCommonListTitleType.NORMAL,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // LocalActivity.current can be null when no activity hosts this composition, and then tapping
    // back does nothing.
    val activity = LocalActivity.current
    // The shadow is applied whatever the scroll state is, so the bar always looks raised above the
    // list.
    val baseTopBarModifier = Modifier.shadow(elevation = 8.dp)

    // Both container colors are white, so the background stays the same when scrollBehavior
    // reports content scrolled under the bar.
    CenterAlignedTopAppBar(
        modifier = baseTopBarModifier,
        title = {
            when (titleType) {
                // Any titleType other than NORMAL or SEARCH leaves the title slot empty.
                WffCommonListTitleType.NORMAL -> {
                    Text(
                        text = title,
                        style = typoTitleSubtitle1(),
                        color = grey900
                    )
                }

                // The icon sits directly before the text with no spacer, and both are vertically
                // centered in the row.
                WffCommonListTitleType.SEARCH -> {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically),
                            painter = painterResource(R.drawable.icn_search),
                            contentDescription = "Search"
                        )
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = title,
                            style = typoTitleSubtitle1(),
                            color = grey900
                        )
                    }
                }

                else -> {}
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { activity?.finish() },
                content = ComposableSingletonsBaseWffListTopBarKt.backArrowIcon
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            scrolledContainerColor = Color.White
        ),
        scrollBehavior = scrollBehavior
    )
}
