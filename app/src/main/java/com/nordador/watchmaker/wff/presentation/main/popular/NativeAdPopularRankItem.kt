/*
 * Draws a native ad as one item in the popular rank list. A row height is worked out from the
 * screen width and shared by a narrow "Ad" label card and a wider clickable content card. The
 * content card shows the ad's image, headline and body. Taps are passed on to the given View
 * through performClick, which fires that View's click listener. A null ad still lays out fully,
 * with empty texts and no image.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.wff.presentation.theme.grey200
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.google.android.gms.ads.nativead.NativeAd

/**
 * ad may be null, and every field read from it falls back to an empty string or a null image
 * source; composeView is only used as the target of forwarded clicks.
 */
@Composable
fun NativeAdPopularRankItem(
    ad: NativeAd?,
    composeView: View,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current

    // The usable width is the screen width minus 48dp; for example, a 360dp screen gives 312dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - 48.dp
    // One third of that width, 104dp in the example, is used for the outer row, both cards, the
    // inner row and the side of the square image box, so all of them share one height.
    val height = screenWidth / 3


    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // The label card is a fixed 32dp wide, with a square top-start corner and no
            // elevation, which sets it apart from the raised content card beside it.
            ElevatedCard(
                modifier = Modifier
                    .width(32.dp)
                    .height(height),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                        .background(
                            color = Color.Transparent
                        ),

                    contentAlignment = Alignment.CenterStart
                ) {

                    // Because the Text fills the box, TextAlign.Center centres "Ad" only
                    // horizontally, within the 16dp left after padding, and the word sits at the
                    // top of the card rather than at the box's CenterStart.
                    Text(
                        modifier = Modifier
                            .fillMaxSize(),
                        text = "Ad",
                        textAlign = TextAlign.Center,
                        color = grey400,
                        style = typoTitleSubtitle2(),
                    )
                }
            }

            // This fixed 8dp gap is counted before the weighted card takes the rest: 312 - 32 - 8
            // leaves 272dp in the example.
            Spacer(modifier = Modifier.width(8.dp))

            // A tap calls performClick on composeView, so the click listener set on that View
            // decides what happens, not this composable.
            ElevatedCard(
                onClick = {
                    composeView.performClick()
                },
                modifier = Modifier
                    .weight(1f)
                    .height(height),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                ),
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // 대표 사진
                    Box(
                        modifier = Modifier
                            .size(height)
                            .background(
                                color = grey200,
                                shape = RoundedCornerShape(
                                    topStart = 8.dp,
                                    bottomStart = 8.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp
                                )
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // The image comes from the ad's first image drawable, or from its icon
                        // drawable if there is none; when both are missing or ad is null, no image
                        // is drawn over the grey200 box. The 4dp padding comes before the clip, so
                        // the circle is inset: 104 - 8 gives 96dp.
                        AsyncImage(
                            modifier = Modifier
                                .padding(4.dp)
                                .fillMaxSize()
                                .clip(CircleShape),
                            model = ImageRequest.Builder(context)
                                .data(ad?.images?.firstOrNull()?.drawable ?: ad?.icon?.drawable)
                                .crossfade(true)
                                .build(),
                            contentScale = ContentScale.Crop,
                            contentDescription = null
                        )

                    }

                    val itemMargin = 12.dp
                    // The weight gives the text column the width left after the square image, 272
                    // - 104 = 168dp, minus the 24dp of padding. It is centred vertically even
                    // though the row aligns its children to the top.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = itemMargin)
                            .align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The headline is cut to one line with an ellipsis, so a long headline
                        // cannot push the row past its fixed height.
                        Text(
                            modifier = Modifier,
                            text = ad?.headline ?: "",
                            textAlign = TextAlign.Start,
                            color = grey900,
                            style = typoTitleSubtitle2(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // The body is limited to one line as well, sitting 8dp below the headline.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = ad?.body ?: "",
                            textAlign = TextAlign.Start,
                            color = grey400,
                            style = typoTitleSubtitle3Medium(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }

        // This 12dp gap sits inside the item's Column, so it is part of each ad item's total
        // height.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
