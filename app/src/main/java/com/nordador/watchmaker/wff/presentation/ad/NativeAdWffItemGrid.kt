/*
 * Draws a native ad as a grid cell: a square tile holding the ad's image, then optional text rows
 * picked by GridOption. Any tap on the cell is passed on to the given host View rather than
 * handled in Compose. A null ad still produces the full layout with an empty image and blank text.
 */
package com.nordador.watchmaker.wff.presentation.ad

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.google.android.gms.ads.nativead.NativeAd

/**
 * When ad is null, the image request gets null data and the headline and body rows show empty
 * strings, so the cell keeps its size and shape.
 */
@Composable
fun NativeAdWffItemGrid(
    ad: NativeAd?,
    modifier: Modifier = Modifier,
    composeView: View,
    option: GridOption = GridOption(),
) {
    val context = LocalContext.current

    Column(
        modifier = modifier
            .noRippleClickable {
                // The column shows no ripple. The tap is sent to composeView.performClick(), so
                // any click listener set on that View receives it.
                composeView.performClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) makes the tile's height equal its width. For example, a 120dp-wide cell
        // gets a 120dp-tall grey tile with rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(grey100, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Falls back to the ad icon when the ad has no usable image
            val drawable: Drawable? = ad?.images?.firstOrNull()?.drawable ?: ad?.icon?.drawable
            // The Drawable is given straight to Coil as its data, so no URL is loaded here. The
            // image is inset 4dp inside the tile and cropped to a circle.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(drawable)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        }

        // The headline is cut to one line and ends with an ellipsis when it is too long.
        if (option.showTitle) {
            Text(
                text = ad?.headline.orEmpty(),
                modifier = Modifier.padding(top = 6.dp),
                color = grey900,
                style = typoTitleSubtitle2(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        if (option.showAuthor) {
            // The showAuthor flag controls a row that shows the ad's body text, in grey and cut to
            // one line.
            Text(
                text = ad?.body.orEmpty(),
                modifier = Modifier.padding(top = 6.dp),
                color = grey400,
                style = typoTitleSubtitle3Medium(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        if (option.showPrice) {
            // The showPrice slot shows a fixed "AD" label instead of any value from the ad.
            Text(
                text = "AD",
                modifier = Modifier.padding(top = 6.dp),
                color = grey900,
                style = typoTitleSubtitle2(),
            )
        }
    }
}
