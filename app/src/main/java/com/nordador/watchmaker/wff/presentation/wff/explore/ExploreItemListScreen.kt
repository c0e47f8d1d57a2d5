/*
 * Shows a titled screen of explore items as a three-column grid of label images, each of which
 * opens a list screen for that item. The Scaffold supplies the top bar and an inner padding, which
 * the grid applies so cells start below the bar. Each cell builds a Coil image request from the
 * item's label image. Tapping a cell starts WffCommonListActivity with the item's label as title,
 * the EXPLORE api type and a map holding the item's type and key.
 */
package com.nordador.watchmaker.wff.presentation.wff.explore

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.nordador.watchlib.wff.model.explore.ExploreItemModel
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType

@Composable
fun ExploreItemListScreen(
    modifier: Modifier = Modifier,
    title: String = "",
    exploreItemList: List<ExploreItemModel> = emptyList()
) {
    // Read once here and captured by every cell, both for building image requests and for starting
    // the activity on tap.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            ExploreItemListTopBar(
                title = title
            )
        }
    ) { innerPadding ->

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index prefix keeps keys unique even when two items share the same type and key;
            // for example index 2, type "a" and key "b" give "2_a_b".
            itemsIndexed(exploreItemList, key = { index, exploreItem ->
                "${index}_${exploreItem.type}_${exploreItem.key}"
            }) { index, model ->
                val request = ImageRequest.Builder(context)
                    .data(model.labelImage)
                    .crossfade(true).build()

                // FillWidth together with fillMaxWidth makes each image take the full cell width,
                // with its height following the image's aspect ratio; clip comes before clickable,
                // so the press ripple is also drawn inside the rounded corners.
                AsyncImage(
                    model = request,
                    contentDescription = model.label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(8.dp))
                        .animateItem()
                        .clickable {
                            context.startActivity(
                                Intent(context, WffCommonListActivity::class.java).also {
                                    it.putExtra("title", model.label)
                                    it.putExtra("apiType", WffCommonListApiType.EXPLORE)
                                    // hashMapOf returns a HashMap, which is Serializable, so the
                                    // map can travel through the Intent extras.
                                    it.putExtra(
                                        "params", hashMapOf<String, Any?>(
                                            "type" to model.type,
                                            "key" to model.key
                                        )
                                    )
                                }
                            )
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
