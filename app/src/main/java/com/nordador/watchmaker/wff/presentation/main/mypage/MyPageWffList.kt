package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.nordador.watchmaker.wff.presentation.theme.grey100
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey300
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import kotlinx.coroutines.launch

// Divider between entries of the My Page list
internal val wffListLambda1: @Composable () -> Unit = {
    HorizontalDivider(color = grey100)
}

/*
 * Shows the My Page list as a scrollable tab row over a horizontal pager, with one page each for
 * the liked, designed, sent and owned lists from MyPageState. The tab row and the pager share one
 * PagerState, so tapping a tab scrolls the pager and swiping the pager moves the tab selection.
 * The launching activity's intent can choose the first tab shown.
 */
@Composable
fun MyPageWffList(
    modifier: Modifier = Modifier,
    state: MyPageState,
) {
    val context = LocalActivity.current
    // This is null when there is no activity, no "myTabType" extra, or an extra of another type,
    // and then no tab matches and the first tab is used.
    val type = context?.intent?.getSerializableExtra("myTabType") as? MyPageTabInfo.ParamsType
    // The order of this list sets the page indexes: 0 liked, 1 designed, 2 sent, 3 owned. It is
    // rebuilt on each recomposition, so every page reads the current lists from state.
    val tabList = listOf(
        MyPageTabInfo(
            paramsType = MyPageTabInfo.ParamsType.FAVORITE,
            title = stringResource(R.string.mypage_tab_like),
            wffList = state.likedWffList,
        ),
        MyPageTabInfo(
            paramsType = MyPageTabInfo.ParamsType.DESIGNED,
            title = stringResource(R.string.mypage_tab_design),
            wffList = state.designedWffList,
        ),
        MyPageTabInfo(
            paramsType = MyPageTabInfo.ParamsType.SENT,
            title = stringResource(R.string.mypage_tab_current),
            wffList = state.sentWffList,
        ),
        MyPageTabInfo(
            paramsType = MyPageTabInfo.ParamsType.OWNED,
            title = stringResource(R.string.mypage_tab_purchsed),
            wffList = state.ownedWffList,
        ),
    )

    // Tab click handlers are not suspend functions, so this composition-bound scope runs the
    // animated page scroll for them.
    val scope = rememberCoroutineScope()
    // Start on the tab requested by the launching intent, or the first tab.
    val initialPage = tabList.indexOfFirst { it.paramsType == type }.takeIf { it >= 0 } ?: 0
    // For example, a SENT extra gives initialPage 2. The remembered state only uses initialPage
    // when it is first created, and the lambda reports four pages.
    val pagerState = rememberPagerState(initialPage = initialPage) { tabList.size }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected index follows the pager's current page, and the empty divider slot removes
        // the row's default divider.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            edgePadding = 12.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = with(TabRowDefaults) {
                        // The 2 dp indicator sits under the tab whose index equals the current
                        // page, so it moves when the user swipes.
                        Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    },
                    height = 2.dp,
                    color = grey900,
                )
            },
            tabs = {
                tabList.forEachIndexed { index, item ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        modifier = Modifier.wrapContentWidth(),
                        text = { Text(text = item.title, style = typoStyleBtn()) },
                        selectedContentColor = grey900,
                        unselectedContentColor = grey300,
                    )
                }
            },
            divider = { }
        )
        // Each page index maps back into tabList, so page 1 shows the designed list's tab info.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { pageIndex ->
            MyPageWffListTapContent(tabList[pageIndex])
        }
    }
}
