/*
 * Renders a heading over a sideways-scrolling strip of recommended watch-face items taken from the
 * state's wffRecommendList, each drawn by WffItemGrid at a fixed width. The heading and the strip
 * are 12dp apart, and the strip is padded 12dp at both ends to line up with the heading's
 * horizontal padding.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemGrid
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

@Composable
fun WffDetailRecommendList(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.term_user_watch_list),
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                ),
            color = grey900,
            style = typoTitleSubtitle1(),
        )

        Spacer(Modifier.height(12.dp))

        // Fixed 144dp items can run past the screen width, so the row scrolls sideways;
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading and trailing spacers sit inside the scrolled content, so the end items
            // line up with the heading at rest but can still scroll to the screen edge.
            Spacer(Modifier.width(12.dp))

            // A gap goes only before items after the first, so n items get n−1 gaps: three items
            // give 12+144+4+144+4+144+12 = 464dp of content. An empty list still leaves a 24dp row
            // of spacers.
            state.wffRecommendList.forEachIndexed { index, wffItemModel ->
                if (index != 0) {
                    Spacer(Modifier.width(4.dp))
                }

                WffItemGrid(
                    modifier = Modifier
                        .width(144.dp),
                    wff = wffItemModel,
                )
            }

            Spacer(Modifier.width(12.dp))
        }
    }
}
