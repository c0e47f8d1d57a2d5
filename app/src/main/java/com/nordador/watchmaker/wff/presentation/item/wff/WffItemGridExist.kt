/*
 * Draws one watch face entry as a grid cell: a square, rounded grey tile with a circular
 * thumbnail, an optional heart icon, then optional title, author and price lines below it. Tapping
 * the cell opens WffDetailActivity for the entry's watchId. The heart has its own click handler,
 * which hands the model to onClickFavorite. The heart's on or off state comes from the caller's
 * likesChanged map before the model's own flag, so the caller owns the like state and must update
 * that map for the icon to change. GridOption flags decide which parts appear.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.systemLikes
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3Medium
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailActivity

/**
 * With the defaults, likesChanged is empty, so the model's favorite flag alone decides the heart.
 * onClickFavorite is null, so the heart still shows but a tap on it calls nothing.
 */
@Composable
fun WffItemGridExist(
    modifier: Modifier = Modifier,
    wff: WffListUiModel,
    likesChanged: Map<String, Boolean> = mapOf(),
    gridOption: GridOption = GridOption(),
    onClickFavorite: ((WffListUiModel) -> Unit)? = null
) {
    val context = LocalContext.current

    Column(
        modifier = modifier.noRippleClickable {
            // The Intent is built and started inside the click lambda using the context read
            // during composition. The detail screen gets the entry only through the "watchId"
            // extra.
            Intent(context, WffDetailActivity::class.java).apply {
                putExtra("watchId", wff.watchId)
                context.startActivity(this)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the tile square. A cell 160dp wide gives a tile
        // 160dp tall, so every cell keeps the same shape whatever the thumbnail's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(grey100, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The 4dp padding is applied before fillMaxSize and clip, so the circle is inset: a
            // 160dp tile holds a 152dp circle. Crop fills that circle without empty bands.
            AsyncImage(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(CircleShape),
                model = ImageRequest.Builder(context)
                    .data(wff.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = wff.title,
                contentScale = ContentScale.Crop
            )

            if (gridOption.showLiked) {
                // A locally changed like state takes precedence over the model's favorite flag
                val likeState = likesChanged[wff.watchId] ?: (wff.isFavorite == true)
                // The Box aligns content to TopStart, but this modifier places the heart at the
                // tile's lower right, over the image.
                Icon(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(20.dp)
                        .align(alignment = Alignment.BottomEnd)
                        .noRippleClickable {
                            onClickFavorite?.invoke(wff)
                        },
                    painter = painterResource(id = if (likeState) R.drawable.icn_heart_on else R.drawable.icn_heart_off),
                    contentDescription = "Favorite",
                    tint = if (likeState) systemLikes else grey900
                )
            }
        }

        // Title, author and price each bring their own 6dp top padding, so hiding one also removes
        // its spacing.
        if (gridOption.showTitle) {
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = wff.title.orEmpty(),
                style = typoTitleSubtitle2(),
                color = grey900,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }

        if (gridOption.showAuthor) {
            // A missing author or nickname still renders an empty line that takes up height,
            // unlike turning showAuthor off.
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = wff.author?.nickname.orEmpty(),
                style = typoTitleSubtitle3Medium(),
                color = grey400,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }

        if (gridOption.showPrice) {
            // Unlike title and author, the price has no line limit or ellipsis, so a long price
            // string can wrap onto more lines.
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = wff.price.orEmpty(),
                style = typoTitleSubtitle2(),
                color = grey900
            )
        }
    }
}
