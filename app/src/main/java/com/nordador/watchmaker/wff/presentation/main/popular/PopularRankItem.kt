/*
 * Draws one row of a popular-ranking list in Compose. On the left is a narrow badge with the rank.
 * On the right is a clickable card with a circular thumbnail, the title, the author's nickname
 * and, for sell-type items, a price. Both cards and the thumbnail box share one height derived
 * from the screen width, so every row is the same height whatever its content. Tapping the content
 * card starts WffDetailActivity with the item's watchId. A null model still lays out the full row,
 * with empty texts and null image data.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Intent
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.theme.grey200
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.Mint100
import com.nordador.watchmaker.wff.presentation.theme.Mint600
import com.nordador.watchmaker.wff.presentation.theme.typoStyleOverline
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity

/**
 * Every read of the nullable model goes through safe calls with empty-string fallbacks, so missing
 * fields leave blanks instead of failing.
 */
@Composable
fun PopularRankItem(
    modifier: Modifier = Modifier,
    model: WffListUiModel?,
) {
    // The same context builds both the detail intent and the Coil image request.
    val context = LocalContext.current
    // Item height is a third of the screen width without the side margins
    val cellWidth = LocalConfiguration.current.screenWidthDp.dp - 48.dp
    // Example: on a 360dp-wide screen, cellWidth is 312dp and cellHeight is 104dp. That height
    // sizes the outer row, both cards, the inner row and the square thumbnail box.
    val cellHeight = cellWidth / 3f

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Fixing the row height keeps the rank badge and the content card exactly aligned.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(cellHeight),
        ) {
            // The badge is a fixed 32dp wide and flat (0dp elevation), with a square top-start
            // corner and the other corners rounded.
            ElevatedCard(
                modifier = Modifier
                    .width(32.dp)
                    .height(cellHeight),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp,
                ),
                elevation = CardDefaults.cardElevation(0.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // Shows the rank as text; a null model or null rank leaves it blank.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        text = model?.rank?.toString() ?: "",
                        color = grey900,
                        style = typoTitleSubtitle3(),
                        textAlign = TextAlign.Center,
                    )


                    // The "new" marker appears only when lastRank is exactly 0; with a null model
                    // the comparison is false, so no marker is drawn.
                    if (model?.lastRank == 0) {
                        // The weighted spacer pushes the marker to the bottom of the badge, below
                        // the rank number.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(20.dp)
                                .background(Mint100),
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(R.string.ranking_index_new),
                                color = Mint600,
                                style = typoStyleOverline()
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives this card all the row width left after the 32dp badge and the 8dp
            // gap, and it is raised 2dp above the flat badge.
            ElevatedCard(
                modifier = Modifier
                    .weight(1f)
                    .height(cellHeight),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(2.dp),
                onClick = {
                    Intent(context, WffDetailActivity::class.java).also {
                        // The extra is keyed "watchId"; whatever reads this intent must use the
                        // same key.
                        it.putExtra("watchId", model?.watchId)
                    }.run {
                        context.startActivity(this)
                    }
                },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(cellHeight),
                ) {
                    // The square box is cellHeight on each side, and its left corners are rounded
                    // at 8dp to match the card's own corners.
                    Box(
                        modifier = Modifier
                            .size(cellHeight)
                            .background(
                                color = grey200,
                                shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                            )
                    ) {
                        // Padding is applied before the circular clip, so the image sits as a
                        // circle inset 4dp inside the grey square. Crop fills that circle without
                        // letterboxing.
                        AsyncImage(
                            modifier = Modifier
                                .padding(4.dp)
                                .fillMaxSize()
                                .clip(shape = CircleShape),
                            model = ImageRequest
                                .Builder(context)
                                .data(model?.thumbnail)
                                .crossfade(true)
                                .build(),
                            contentDescription = model?.title,
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // The text column takes the width between the thumbnail and the card edge and
                    // is centred vertically within the fixed-height row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp)
                            .align(Alignment.CenterVertically),
                    ) {
                        // One line with an ellipsis keeps long titles from growing the
                        // fixed-height card.
                        Text(
                            text = model?.title ?: "",
                            color = grey900,
                            textAlign = TextAlign.Start,
                            style = typoTitleSubtitle2(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )

                        // The nickname is also capped to one line so the three text lines always
                        // fit the row height.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = model?.author?.nickname ?: "",
                            color = grey400,
                            textAlign = TextAlign.Start,
                            style = typoTitleSubtitle3Medium(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )

                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = when (model?.type) {
                                // Once the type matches SELL's value the model is non-null, but
                                // the price may still be null and then shows as blank. Any other
                                // type, including null, gives empty text, yet the Text and its 8dp
                                // top padding still take up space.
                                WffModel.Type.SELL.value -> model?.price ?: ""
                                else -> ""
                            },
                            color = grey900,
                            textAlign = TextAlign.End,
                            style = typoTitleSubtitle2(),
                        )
                    }
                }
            }
        }

        // The 12dp spacer below each row separates consecutive items in the list.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
