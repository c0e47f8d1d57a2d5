/*
 * Shows a paged, pull-to-refresh three-column grid of watch face items with native ad cells mixed
 * in, under a top bar and a round scroll-to-top button. The caller owns all data through
 * BaseWffListState and the callbacks: onInit runs once, onGetWffList(true) is sent on a pull
 * refresh and onGetWffList(false) when the grid reaches its end and more pages exist. Ad cells are
 * matched to loaded ads by the position of their unit id in a constant list, so that list's order
 * must match state.nativeAdList.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.presentation.ad.BaseNativeAdView
import com.nordador.watchmaker.wff.presentation.ad.NativeAdWffItemGrid
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemCommon
import com.nordador.watchmaker.wff.presentation.item.wff.WffItemEmpty
import com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListTitleType

import kotlinx.coroutines.launch

@Composable
fun BaseWffListScreen(
    modifier: Modifier = Modifier,
    title: String = "",
    titleType: WffCommonListTitleType = WffCommonListTitleType.NORMAL,
    state: BaseWffListState,
    onInit: () -> Unit,
    onGetWffList: (Boolean) -> Unit,
    onClickFavorite: ((WffListUiModel) -> Unit)? = null,
) {
    // The same behavior goes to the top bar and to scrollToTop, which resets its height offset so
    // the bar is shown in full again.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val scope = rememberCoroutineScope()

    val lazyGridState = rememberLazyGridState()

    // Keyed on a constant, so onInit runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onInit.invoke()
    }

    // Passing false asks for the next page; nothing is requested once state.wffHasNext is false.
    ScrollToEndCallback(lazyGridState) {
        if (state.wffHasNext) onGetWffList.invoke(false)
    }

    Scaffold(
        topBar = {
            BaseWffListTopBar(
                title = title,
                titleType = titleType,
                scrollBehavior = scrollBehavior,
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                containerColor = Color.White,
                onClick = {
                    scope.launch {
                        // scrollToTop suspends, so it runs in the scope tied to this screen and is
                        // cancelled when the screen leaves composition.
                        lazyGridState.scrollToTop(scrollBehavior)
                    }
                },
            ) {

            }
        },
    ) { paddingValues ->
        PullToRefreshBox(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
            isRefreshing = state.isLoading,
            onRefresh = { onGetWffList(true) },
        ) {
            // WFF Thumbnail 목록
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // Overscroll effects are turned off for this grid by the provider above.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    state = lazyGridState,
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys join index and watchId, so items sharing a watchId still get distinct
                    // keys. Every item takes one of the three columns.
                    itemsIndexed(
                        items = state.wffList,
                        key = { index, item -> "${index}_${item.watchId}" },
                        span = { _, _ -> GridItemSpan(1) },
                    ) { _, item ->
                        if (item.isNativeAd == true) {
                            val adUnitId = item.nativeAdUnitId
                            // indexOf gives -1 for a unit id not in the list, and getOrNull(-1) is
                            // null, so that ad cell draws nothing. For example, a unit id at index
                            // 2 shows nativeAdList[2], and if only two ads have loaded it also
                            // draws nothing.
                            val admobIndex = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_WFF_LIST.indexOf(adUnitId)
                            val nativeAd = state.nativeAdList.getOrNull(admobIndex)
                            if (nativeAd != null) {
                                BaseNativeAdView(nativeAd) { nativeAd, adView ->
                                    NativeAdWffItemGrid(
                                        ad = nativeAd,
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .animateItem(),
                                        composeView = adView,
                                    )
                                }
                            }
                        } else {
                            // Each item gets the shared likesChanged and gridOption values from
                            // state, plus the optional favorite callback.
                            WffItemCommon(
                                wff = item,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .animateItem(),
                                isThreeColumnMode = true,
                                likesChanged = state.likesChanged,
                                gridOption = state.gridOption,
                                onClickFavorite = onClickFavorite,
                            )
                        }
                    }
                }
            }
        }
        // The empty placeholder shows only when loading has finished and the list is empty, so it
        // does not appear while the refresh indicator is active. It is drawn over the grid without
        // the Scaffold padding.
        if (!state.isLoading && state.wffList.isEmpty()) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize(),
            ) {
                WffItemEmpty(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * When the grid is far down, it first jumps to item 9 (three rows of three) so the animation
 * covers at most nine items. For example, at firstVisibleItemIndex 120 it snaps to 9 and then
 * animates to 0, while at index 5 it animates directly.
 */
private suspend fun LazyGridState.scrollToTop(behavior: TopAppBarScrollBehavior) {
    if (this.firstVisibleItemIndex >= 9) {
        this.scrollToItem(9)
    }
    // Setting the offset to zero brings a collapsed top bar back into view before the list
    // animates up.
    behavior.state.heightOffset = 0F
    this.animateScrollToItem(0)
}
