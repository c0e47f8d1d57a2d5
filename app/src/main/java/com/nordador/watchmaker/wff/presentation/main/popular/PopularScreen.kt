/*
 * The popular tab: the top bar over a tab row and a pager with one page per ranking, the daily
 * sell and daily free rankings (each with its own view model) and the monthly sell page.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey300
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoStyleBtn
import kotlinx.coroutines.launch

@Composable
fun PopularScreen(modifier: Modifier = Modifier) {
    // The tab list is rebuilt on each recomposition with localized titles, and its order sets both
    // the tab index and the page index, so moving an entry moves its tab and its page together.
    val tabList = listOf(
        PopularTabInfo(PopularTabInfo.PageType.DAILY_SELL, stringResource(R.string.wff_popular_tab_daily_sell)),
        PopularTabInfo(PopularTabInfo.PageType.DAILY_FREE, stringResource(R.string.wff_popular_tab_daily_free)),
        PopularTabInfo(PopularTabInfo.PageType.MONTHLY_SELL, stringResource(R.string.wff_popular_tab_monthly_sell)),
    )
    // Tab clicks launch their scroll animations in this scope, which is cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The page count is read from tabList.size, so there are three pages and adding an entry adds
    // a page.
    val pagerState = rememberPagerState { tabList.size }

    Scaffold(topBar = { PopularTopBar() }) { innerPadding ->
        Column(modifier = modifier.fillMaxSize().padding(innerPadding)) {
            // The selected tab and the indicator both follow pagerState.currentPage, so a swipe in
            // the pager moves the highlight as well; the indicator looks up tabPositions by that
            // page, which stays in range because both lists have the same length.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) },
                        height = 2.dp,
                        color = grey900,
                    )
                },
            ) {
                // Each tab scrolls the pager to its own index, so tapping the second tab animates
                // to page 1.
                tabList.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = tab.title, style = typoStyleBtn()) },
                        selectedContentColor = grey900,
                        unselectedContentColor = grey300,
                    )
                }
            }
            // weight(1f) gives the pager the height left below the tab row, and each page picks
            // its content from the pageType of the tab at that index.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                when (tabList[page].pageType) {
                    // The daily sell and daily free pages share PopularDailyScreen; each page gets
                    // the view model of its own class, so each page has its own state.
                    PopularTabInfo.PageType.DAILY_SELL -> PopularDailyScreen(
                        type = WffModel.Type.SELL,
                        viewModel = hiltViewModel<PopularDailySellViewModel>()
                    )
                    PopularTabInfo.PageType.DAILY_FREE -> PopularDailyScreen(
                        type = WffModel.Type.FREE,
                        viewModel = hiltViewModel<PopularDailyFreeViewModel>()
                    )
                    // The monthly page gets no type or view model from here.
                    PopularTabInfo.PageType.MONTHLY_SELL -> PopularMonthlySellScreen()
                }
            }
        }
    }
}
