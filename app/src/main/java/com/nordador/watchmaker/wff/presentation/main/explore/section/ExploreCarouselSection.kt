/*
 * Renders one explore section as a tappable title row above a horizontally scrolling strip of
 * image tiles. Tapping the header opens the full item list of the section. Tapping a tile opens a
 * common list screen for that item. The scroll position lives in the ScrollState the caller passes
 * in, so the caller owns it. Every tile is EXPLORE_CAROUSEL_SECTION_WIDTH wide, and the height of
 * the strip comes from the aspect ratio of the first item.
 */
package com.nordador.watchmaker.wff.presentation.main.explore.section

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchlib.wff.model.explore.ExploreSectionModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.util.shimmerEffect
import com.nordador.watchmaker.wff.presentation.wff.explore.ExploreItemListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType

@Composable
fun ExploreCarouselSection(
    modifier: Modifier = Modifier,
    exploreSectionModel: ExploreSectionModel,
    horizontalScrollState: ScrollState,
) {
    val context = LocalContext.current
    // Only the first item's ratio is read, so all tiles share one strip height even if later items
    // differ.
    val itemAspectRatio = exploreSectionModel.items?.firstOrNull()?.aspectRatio
    // Height is width divided by ratio, e.g. ratio 0.8 gives 100dp / 0.8 = 125dp; with no items or
    // a null ratio it stays null.
    val itemHeight =
        if (itemAspectRatio != null) EXPLORE_CAROUSEL_SECTION_WIDTH / itemAspectRatio else null

    Column(
        modifier = modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header width is the tap target, with no ripple, unlike the tiles below.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .noRippleClickable {
                context.startActivity(Intent(context,
                    ExploreItemListActivity::class.java).apply {
                    putExtra("title", exploreSectionModel.title)
                    // Items are copied into an ArrayList for the extra; null items send an empty
                    // list rather than no extra.
                    putExtra("exploreItemList",
                        ArrayList(exploreSectionModel.items ?: emptyList()))
                })
            }, contentAlignment = Alignment.TopStart) {
            // A null title shows as empty text, and the chevron stays pinned to the opposite edge.
            Text(text = exploreSectionModel.title ?: "",
                modifier = Modifier.align(Alignment.CenterStart),
                color = grey900,
                style = typoTitleSubtitle1())
            Icon(painter = painterResource(id = R.drawable.icn_chevron_right),
                contentDescription = "more",
                modifier = Modifier.align(Alignment.CenterEnd))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // When itemHeight is null no height modifier is added, so the row wraps its content
        // instead.
        Row(modifier = Modifier
            .fillMaxWidth()
            .then(itemHeight?.let { Modifier.height(it) } ?: Modifier)
            .horizontalScroll(horizontalScrollState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The 12dp spacers at both ends pad the scrollable content, so it can scroll flush to
            // the screen edges.
            Spacer(modifier = Modifier.width(12.dp))
            // A null item list leaves the row with only its two edge spacers.
            exploreSectionModel.items?.forEachIndexed { idx, item ->
                if (idx != 0) Spacer(modifier = Modifier.width(4.dp))
                // The image scales to fill the fixed tile width, and the row's height bounds the
                // tile.
                AsyncImage(model = ImageRequest.Builder(context)
                    .data(item.labelImage)
                    .crossfade(true)
                    .build(),
                    contentDescription = item.label,
                    modifier = Modifier
                        .width(EXPLORE_CAROUSEL_SECTION_WIDTH)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect()
                        .clickable {
                            context.startActivity(Intent(context,
                                WffCommonListActivity::class.java).apply {
                                // The item's label becomes the title of the opened list, and type
                                // plus key are passed as the query params for the EXPLORE api
                                // type.
                                putExtra("title", item.label)
                                putExtra("apiType", WffCommonListApiType.EXPLORE)
                                putExtra("params",
                                    hashMapOf("type" to item.type, "key" to item.key))
                            })
                        },
                    contentScale = ContentScale.FillWidth)
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
