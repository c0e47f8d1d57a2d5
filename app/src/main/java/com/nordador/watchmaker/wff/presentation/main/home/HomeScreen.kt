/*
 * Builds the home tab: a fixed top bar above a collapsing scaffold whose toolbar holds a looping
 * banner pager and whose body holds a horizontal filter row, a column-mode toggle and a
 * pull-to-refresh grid. All UI data comes from HomeViewModel's state. Filter taps, toggle taps,
 * refreshes and reaching the end of the list are sent to that model. Side effects from
 * MainViewModel and HomeViewModel are collected here, and a reselect of the home tab resets the
 * grid and the banner toolbar. The grid state and the toolbar state are shared by the grid, the
 * reselect handler and the floating button, so all three move the same scroll position.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.item.banner.InfiniteLoopPager
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.MainRoute
import com.nordador.watchmaker.wff.presentation.main.MainSideEffect
import com.nordador.watchmaker.wff.presentation.main.MainViewModel
import com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey600
import com.nordador.watchmaker.wff.presentation.theme.grey800
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3SemiBold
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Composable entry for the home tab. The default HomeViewModel is scoped to the hosting
 * MainActivity rather than to the navigation entry, so its state survives leaving and returning to
 * this tab. The screen must therefore be hosted in MainActivity, or the cast fails.
 */
@Composable
fun HomeScreen(
    mainViewModel: MainViewModel,
    modifier: Modifier = Modifier,
    model: HomeViewModel = hiltViewModel<HomeViewModel>(
        viewModelStoreOwner = LocalActivity.current as MainActivity
    ),
) {
    val context = LocalContext.current
    // Read on every recomposition, so each new HomeState from the model redraws the banners,
    // filters, toggle icon and loading indicator.
    val state: HomeState = model.collectAsState().value
    val scope = rememberCoroutineScope()
    // Shared by the grid content, scrollToTop and the floating button, so every one of them moves
    // the same list.
    val lazyGridState = rememberLazyGridState()
    val density = LocalDensity.current
    // Measured sizes held as state. They start at zero for the first frame and are filled in by
    // the onGloballyPositioned callbacks below, which triggers a recomposition with the real
    // sizes.
    val filterListHeightDp = remember { mutableStateOf(0.dp) }
    val spacerWidthDp = remember { mutableStateOf(0.dp) }

    // Shared by the scaffold, the pull-to-refresh enable check, scrollToTop and the floating
    // button.
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    val pullToRefreshState = rememberPullToRefreshState()

    // [Analytics]
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so the event is sent once each time the screen enters composition, not on
        // every recomposition.
        FBSendEvent.getInstance().sendEvent("wff_home_enter")
    }

    // callback function which fetched next wff list when get end of the list in scroll
    com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback(lazyGridState) {
        // When the model reports no further page, reaching the end of the list does nothing, so
        // repeated scrolling to the bottom does not keep requesting.
        if(state.wffHasNext)
            model.getWffList()
    }

    // SideEffect from mainViewModel
    mainViewModel.collectSideEffect{
        // Errors are only logged. A ReselectNav for any other route is ignored, and all other main
        // side effects are dropped.
        when(it){
            is MainSideEffect.OnException -> {
                Log.d("!!!!!", "home screen main viewmodel error : ${it.message}")
            }
            is MainSideEffect.ReselectNav -> {
                // Tapping the home tab while already on it jumps the grid to the first item and
                // re-expands the banner. This is allowed here because the collectSideEffect block
                // can call suspend functions.
                if(it.route == MainRoute.Home.route) scrollToTop(lazyGridState = lazyGridState, toolbarState = toolbarState)
            }
            else -> {

            }
        }
    }

    // SideEffect from viewModel
    model.collectSideEffect {
        // Only exceptions are handled, and only by logging, so errors from the model never reach
        // the user as UI.
        when (it) {
            is HomeSideEffect.OnException -> {
                Log.d("!!!!!", "home screen error : ${it.message}")
            }

            else -> {

            }
        }
    }

    // The top bar keeps its own height, and weight(1f) gives the scaffold all the remaining
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        HomeTopBar()

        // With EnterAlwaysCollapsed, scrolling the body down collapses the toolbar. The
        // zero-height Spacer sets the collapsed height to zero, so the banner can scroll fully
        // away and only returns in full once the body is back at its top.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = toolbarState,
            scrollStrategy = ScrollStrategy.EnterAlwaysCollapsed,
            toolbar = {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.dp)
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The banner height follows its width at a 3:1 ratio, for example 120dp tall
                    // on a 360dp wide screen.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(3f)
                    ) {
                        InfiniteLoopPager(
                            bannerList = state.bannerList,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            },
            body = {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The filter row and the toggle image share this Box, and the image is aligned
                    // to the end so that it overlays the right edge of the scrolling row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 30.dp)
                            .wrapContentHeight()
                            .padding(vertical = 8.dp, horizontal = 12.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 30.dp)
                                .wrapContentHeight()
                                .horizontalScroll(rememberScrollState())
                                .onGloballyPositioned {
                                    // the column mode toggle takes the height of the filter row
                                    filterListHeightDp.value = with(density) { it.size.height.toDp() }
                                },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ){
                            // A filter is shown as selected when it equals state.selectedFilter.
                            // Selection swaps the fill, the border and the text colours together,
                            // and tapping a filter hands it to the model.
                            state.filterList.forEach{
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(16.dp))
                                        .clickable { onFilterClick(model = model, filter = it) }
                                        .heightIn(min = 30.dp)
                                        .widthIn(min = 70.dp)
                                        .background(if (state.selectedFilter == it) grey800 else Color.White)
                                        .border(
                                            width = 1.dp,
                                            color = if (state.selectedFilter == it) grey800 else grey100,
                                            shape = RoundedCornerShape(16.dp)
                                        )
                                        .padding(vertical = 6.dp, horizontal = 12.dp)
                                ){
                                    Text(
                                        modifier = Modifier.align(Alignment.Center),
                                        text = it.label?:"",
                                        style = typoTitleSubtitle3SemiBold(),
                                        color = if (state.selectedFilter == it) Color.White else grey600
                                    )
                                }
                            }
                            // keeps the last filter scrollable out from under the column mode toggle
                            Spacer(modifier = Modifier.width(spacerWidthDp.value - 8.dp))
                        }
                        // The toggle height is copied from the measured filter row, and FillHeight
                        // scales the icon to that height. Its measured width then drives the
                        // trailing Spacer in the row. For example, a 40dp-wide icon gives a 32dp
                        // Spacer, and together with the row's 8dp item spacing that adds exactly
                        // 40dp. The icon shows which column mode is active, and a tap asks the
                        // model to switch it.
                        Image(
                            modifier = Modifier
                                .height(filterListHeightDp.value)
                                .align(Alignment.CenterEnd)
                                .noRippleClickable { onColumnModeClick(model = model) }
                                .onGloballyPositioned {
                                    spacerWidthDp.value = with(density) { it.size.width.toDp() }
                                },
                            painter = painterResource(
                                id = if(state.isThreeColumnMode) R.drawable.ic_list_grid
                                else R.drawable.ic_list_single
                            ),
                            contentDescription = "Toggle column mode",
                            contentScale = ContentScale.FillHeight
                        )
                    }
                    // Pull-to-refresh is enabled only while the toolbar progress is exactly 1f,
                    // meaning the banner is fully expanded. Otherwise a downward drag expands the
                    // banner first instead of starting a refresh. The spinner follows
                    // state.isLoading, not the gesture.
                    Box (
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clipToBounds()
                            .pullToRefresh(
                                enabled = toolbarState.toolbarState.progress == 1f,
                                state = pullToRefreshState,
                                isRefreshing = state.isLoading,
                                onRefresh = { onPullToRefresh(model) }
                            )
                        ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Providing a null overscroll configuration turns off the grid's own
                        // overscroll effect, so dragging past the top is handled by the
                        // pull-to-refresh modifier instead.
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            HomeGridContent(gridState = lazyGridState, state = state)
                        }
                        // Declared after the grid, so the indicator draws on top of the grid
                        // content at the top centre.
                        PullToRefreshDefaults.Indicator(
                            modifier = Modifier.align(Alignment.TopCenter),
                            state = pullToRefreshState,
                            isRefreshing = state.isLoading,
                        )
                    }
                }
                FloatingActionButton(
                    onClick = { onScrollToTopClick(scope, lazyGridState, toolbarState) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .size(48.dp),
                    shape = CircleShape,
                    containerColor = Color.White,
                    content = { homeFabIcon() }
                )
            }
        )
    }
}

/**
 * Resets the home tab to its initial view in two steps: jump the grid to its first item, then
 * expand the collapsing toolbar. It suspends until both finish, so it must run from a coroutine
 * such as the side-effect collector.
 */
internal suspend fun scrollToTop(lazyGridState: LazyGridState, toolbarState: CollapsingToolbarScaffoldState) {
    // Logs the index before the jump, so the log shows where the list was when the reset was
    // triggered.
    Log.d("!!!!!", "first item index : ${lazyGridState.firstVisibleItemIndex}")
    // Jumps to item 0 without animation, however far down the list was.
    lazyGridState.scrollToItem(index = 0)
    // Needed because scrollToItem is a programmatic scroll and does not pass through nested
    // scrolling. Without this call the grid would be at its top while the banner stayed collapsed,
    // and pull-to-refresh would stay disabled.
    toolbarState.toolbarState.expand()
}
