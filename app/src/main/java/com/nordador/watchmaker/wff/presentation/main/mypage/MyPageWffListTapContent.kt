package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemEmpty
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemGrid
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType
import com.google.gson.Gson

// Content of the "watch more" button
internal val tapContentLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mypage_btn_watch_more),
        color = grey900,
        style = typoStyleBtn()
    )
}

/*
 * Shows one My Page tab as a fixed three-column grid of the tab's watch faces, or a centered empty
 * placeholder when the tab has none, followed by a button that always appears and opens a full
 * list screen. The button passes the tab's title, a MY_PAGE api type, a params map keyed "type"
 * and a Gson-serialized GridOption as Intent extras, so the opened activity must read those same
 * keys. The full-list option turns on showLiked only for the FAVORITE tab.
 */
@Composable
fun MyPageWffListTapContent(tabInfo: MyPageTabInfo) {
    // The context is captured during composition because the click lambda runs later, outside
    // composition, and needs it to start the activity.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // An empty list still takes the same square area as the grid, so the button below stays at
        // the same height in both states.
        if (tabInfo.wffList.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentAlignment = Alignment.TopStart
            ) {
                WffItemEmpty(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // Scrolling is turned off and the height is tied to the width by aspectRatio(1f), so
            // the grid is a square preview inside the tab and the button is the way to see every
            // item.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                userScrollEnabled = false
            ) {
                // The key joins the index with watchId, so the keys stay unique even if the same
                // watchId appears twice in the list.
                itemsIndexed(
                    items = tabInfo.wffList,
                    key = { index, model -> "${index}_${model.watchId}" },
                ) { index, model ->
                    // Column position decides the outer/inner horizontal padding
                    val idx = index % 3
                    // The paddings are 12+4 for the outer columns and 8+8 for the middle one, so
                    // every cell loses 16dp and the three cells stay equally wide. For example, an
                    // item found at position 4 gives 4 % 3 = 1 and gets 8dp on each side.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                when (idx) {
                                    0 -> Modifier.padding(start = 12.dp, end = 4.dp)
                                    2 -> Modifier.padding(start = 4.dp, end = 12.dp)
                                    else -> Modifier.padding(horizontal = 8.dp)
                                }
                            )
                            .animateItem()
                    ) {
                        // The preview cells use an all-false GridOption, while the option sent by
                        // the button below can turn on showLiked.
                        WffItemGrid(
                            modifier = Modifier.fillMaxWidth(),
                            wff = model,
                            gridOption = GridOption(false, false, false)
                        )
                    }
                }
            }
        }
        // Each tap builds a new Intent from the current tabInfo, so the screen it opens matches
        // the tab as it was last composed.
        Button(
            onClick = {
                val intent = Intent(context, WffCommonListActivity::class.java)
                intent.putExtra("title", tabInfo.title)
                intent.putExtra("apiType", WffCommonListApiType.MY_PAGE)
                intent.putExtra(
                    "params",
                    hashMapOf("type" to tabInfo.paramsType.value)
                )
                val gson = Gson()
                val option = GridOption(false, false, false)
                if (tabInfo.paramsType == MyPageTabInfo.ParamsType.FAVORITE) {
                    // showLiked is a mutable property on GridOption and is set before
                    // serialization, so the JSON already carries the flag.
                    option.showLiked = true
                }
                intent.putExtra("gridOption", gson.toJson(option))
                context.startActivity(intent)
            },
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 24.dp)
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, grey900)
        ) {
            // maxLines = 1 keeps the label on one line, so it does not grow past the button's
            // fixed 48dp height.
            Text(
                text = stringResource(R.string.mypage_btn_watch_more),
                maxLines = 1,
                color = grey900,
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The spacer leaves a 16dp gap under the button at the bottom of the tab.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
