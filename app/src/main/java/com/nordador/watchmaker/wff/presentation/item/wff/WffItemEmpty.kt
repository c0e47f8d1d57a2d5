/*
 * Draws an empty-state placeholder: a 64 dp illustration above a grey body-text message. Both are
 * stacked from the top in a Column and centered horizontally.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey500
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody2

@Composable
fun WffItemEmpty(modifier: Modifier = Modifier) {
    // The Column's start alignment is a default only. Both children override it with
    // align(CenterHorizontally), so neither actually sits at the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The image is forced to 64 dp square whatever the drawable's intrinsic size.
        Image(
            painter = painterResource(R.drawable.ic_img_empty),
            contentDescription = "empty",
            modifier =
                Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally),
        )
        // The top padding comes after align, which leaves a 16 dp gap between the image and the
        // message.
        Text(
            text = stringResource(R.string.term_empty_watches),
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
            color = grey500,
            style = typoBodyBody2(),
        )
    }
}
