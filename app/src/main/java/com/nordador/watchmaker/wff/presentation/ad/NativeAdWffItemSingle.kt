/*
 * Renders one Google Mobile Ads native ad as a list row: a square thumbnail on the left, then the
 * headline, body and a fixed "AD" label on the right. The row's size comes from the screen width,
 * so the thumbnail and the text block share the same height. A tap anywhere on the row is passed
 * on as a click on the supplied composeView. A null ad still lays out the full row, with empty
 * text and no image data.
 */
package com.nordador.watchmaker.wff.presentation.ad

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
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
 * The caller supplies composeView, which receives the row's clicks, and the ad, which may be null.
 */
@Composable
fun NativeAdWffItemSingle(
    ad: NativeAd?,
    modifier: Modifier = Modifier,
    composeView: View,
    option: GridOption = GridOption(),
) {
    val context = LocalContext.current

    // Square thumbnail: a third of the screen width minus the horizontal margins
    val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp.dp
    val padding = 48.dp
    // For example, on a 360dp wide screen this gives (360 - 48) / 3 = 104dp for both the thumbnail
    // side and the text block height.
    val itemSize = (screenWidthDp - padding) / 3

    Row(
        modifier = modifier.noRippleClickable {
            // The tap is turned into a click on composeView, so its own click handling runs;
            // noRippleClickable keeps the row from drawing a ripple.
            composeView.performClick()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Box(
            modifier = Modifier
                .size(itemSize)
                .background(
                    color = grey100,
                    shape = RoundedCornerShape(size = 8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // Uses the ad's first main image and falls back to its icon; if both are missing,
            // imgData is null and the grey100 box behind the image is what shows.
            val imgData = ad?.images?.firstOrNull()?.drawable
                ?: ad?.icon?.drawable

            val imgRequest = ImageRequest.Builder(context)
                .data(imgData)
                .crossfade(true)
                .build()

            // Padding comes before fillMaxSize, so the image is inset 4dp on each side, and
            // clipping after sizing gives a circle inside the rounded square.
            AsyncImage(
                model = imgRequest,
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        // weight gives this box all the width the thumbnail leaves, and its height matches
        // itemSize so the text lines up with the thumbnail.
        Box(
            modifier = Modifier
                .height(itemSize)
                .weight(1f, true)
                .padding(
                    start = 24.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // With fill = false the headline takes only the width it needs but no more
                    // than the row, so one-line ellipsis cuts long headlines.
                    Text(
                        text = ad?.headline ?: "", // Ad headline
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f, fill = false),
                        color = grey900,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typoTitleSubtitle2()
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // No maxLines is set here, so unlike the headline the body can wrap over
                    // several lines.
                    Text(
                        text = ad?.body ?: "", // Ad body
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f, fill = false),
                        color = grey400,
                        style = typoTitleSubtitle3Medium()
                    )

                }

                // The label is always drawn, even when ad is null.
                Text(
                    text = "AD",
                    modifier = Modifier.padding(top = 8.dp),
                    color = grey900,
                    style = typoTitleSubtitle2()
                )

            }
        }
    }
}
