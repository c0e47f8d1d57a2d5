/*
 * Renders one entry of a popularity ranking as a centered column: an optional rank medal image
 * sits above a white elevated card holding a square colored thumbnail area, the title and the
 * author nickname. The rank from the model chooses both the medal and the thumbnail background
 * color. Tapping the card opens WffDetailActivity with the model's watchId as an extra. A null
 * model still renders: no medal, a purple background, no image data and empty texts.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.theme.blue300
import com.nordador.watchmaker.wff.presentation.theme.gold200
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.grey700
import com.nordador.watchmaker.wff.presentation.theme.purple100
import com.nordador.watchmaker.wff.presentation.theme.typoStyleCaption
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity

@Composable
fun PopularHighRankItem(
    modifier: Modifier = Modifier,
    model: WffListUiModel? = null,
) {
    // One context serves both the image request builder and the activity launch in the click
    // handler.
    val context = LocalContext.current
    // Null whenever the model is null, so the medal and the background color both fall to their
    // default cases.
    val rank = model?.rank
    // The caller's modifier sizes the whole item, and everything inside fills that width.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Centering horizontally keeps the medal image centered above the full-width card.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no else branch, ranks outside 1 to 3 (for example 4 or null) draw nothing here,
            // so those cards start at the top with no medal above them.
            when (rank) {
                1 -> Image(
                    painter = painterResource(R.drawable.img_rank_1),
                    contentDescription = "RANK 1",
                )
                2 -> Image(
                    painter = painterResource(R.drawable.img_rank_2),
                    contentDescription = "RANK 2"
                )
                3 -> Image(
                    painter = painterResource(R.drawable.img_rank_3),
                    contentDescription = "RANK 3"
                )
            }

            ElevatedCard(
                onClick = {
                    val intent = Intent(context, WffDetailActivity::class.java).apply {
                        // The id goes under the "watchId" key; with a null model the value is
                        // null.
                        putExtra("watchId", model?.watchId)
                    }
                    context.startActivity(intent)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                // aspectRatio(1f) makes the area as tall as it is wide, so a 120dp wide card gets
                // a 120dp square.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(
                            when (rank) {
                                // Rank 3 and every other rank, including null, fall through to
                                // purple100 in the else branch.
                                1 -> blue300
                                2 -> gold200
                                else -> purple100
                            }
                        ),
                ) {
                    // Padding is applied before fillMaxSize and clip, so the circle is inset and a
                    // colored ring shows around it; in a 120dp square the circle is 112dp. Crop
                    // fills the circle without empty bands, and crossfade fades the image in once
                    // it loads.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(model?.thumbnail)
                            .crossfade(true)
                            .build(),
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        contentDescription = model?.title
                    )
                }

                // Gap between the thumbnail square and the title.
                Spacer(modifier = Modifier.height(8.dp))

                // The title is kept to one centered line and ellipsized; a missing model or title
                // gives an empty string, so the row still takes its place.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    text = model?.title ?: "",
                    color = grey700,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typoTitleSubtitle3(),
                )
                // Smaller gap keeps the nickname close to the title.
                Spacer(modifier = Modifier.height(4.dp))
                // The author nickname gets the same one-line, centered, ellipsized treatment, in a
                // lighter grey and the caption style.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    text = model?.author?.nickname ?: "",
                    color = grey600,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typoStyleCaption(),
                )
                // Bottom padding inside the card below the nickname.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
