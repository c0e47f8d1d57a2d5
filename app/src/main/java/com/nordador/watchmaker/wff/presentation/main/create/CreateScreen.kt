/*
 * Shows the user's created workspaces as a one-column lazy grid, with pull-to-refresh, paging and
 * an empty-state view. The screen reads all of its state from CreateViewModel through Orbit's
 * collectAsState. The loading flag, the list contents and listHasNext decide what is drawn, and
 * side effects are only logged. getWorkspaceList is called plainly for paging when the scroll
 * reaches the end, and with forceRefresh = true from both the top bar and the pull gesture.
 * Tapping a row either shows a toast or opens WorkspaceDetailActivity, depending on the row's
 * status string.
 */
package com.nordador.watchmaker.wff.presentation.main.create

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.item.purchase.history.WorkspaceSingle
import com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey500
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody1
import com.nordador.watchmaker.wff.presentation.theme.typoTitleH3
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.workspace.detail.WorkspaceDetailActivity
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Both opt-ins are needed for the experimental APIs used below: PullToRefreshBox and
 * TopAppBarDefaults from Material3, and LocalOverscrollConfiguration from Foundation.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CreateScreen(
    modifier: Modifier = Modifier,
    model: CreateViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState = model.collectAsState().value
    // The top bar collapses while the list scrolls up and comes back on any downward scroll. The
    // refresh handler also resets this state.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val gridState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()

    // An empty list counts as "empty" only once loading has stopped, so the empty message does not
    // flash during the first fetch. For example, isLoading true with an empty list gives false,
    // and isLoading false with an empty list gives true.
    val isShowEmpty = uiState.workspaceList.isEmpty() && !uiState.isLoading

    // The Unit key makes the analytics event fire once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        FBSendEvent.getInstance().sendEvent("wff_create_enter")
    }

    // OnException is the only side effect handled, and it is only written to the debug log. The
    // user sees no message when a load fails.
    model.collectSideEffect {
        when (it) {
            is CreateSideEffect.OnException -> {
                Log.d("!!!!!", "home screen error : ${it.message}")
            }
        }
    }

    // 스크롤이 끝나면 callback
    com.nordador.watchmaker.wff.presentation.main.util.ScrollToEndCallback(gridState) {
        // Paging is requested only while the view model reports more pages, so reaching the end of
        // the last page sends no further request.
        if (uiState.listHasNext) {
            model.getWorkspaceList()
        }
    }

    // When the empty state is showing, the top bar gets no scroll behavior, so it stays fixed
    // while there is nothing to scroll.
    Scaffold(
        topBar = {
            CreateTopBar(
                scrollBehavior = if (isShowEmpty) null else scrollBehavior,
                onRefresh = {
                    coroutineScope.launch {
                        // The collapsed top bar is expanded again before the jump to the first
                        // item, so it is not left hidden at the top of the list. Both steps run in
                        // a coroutine because scrollToItem suspends. The refresh request below is
                        // sent at once, without waiting for the scroll to finish.
                        scrollBehavior.state.heightOffset = 0f
                        gridState.scrollToItem(0)
                    }
                    model.getWorkspaceList(initialLoad = true)
                }
            )
        }) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = uiState.isLoading,
            onRefresh = { model.getWorkspaceList(initialLoad = true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .nestedScroll(scrollBehavior.nestedScrollConnection)
        ) {
            // Setting the overscroll configuration to null turns off the overscroll glow or
            // stretch inside the grid. Pull-to-refresh still works.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // With a single fixed column, the grid lays out like a vertical list.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                ) {
                    // Each key joins the position and the watchId, so two rows with the same
                    // watchId still get distinct keys. Because the index is part of the key, a
                    // row's key changes when its position changes: "0_a" becomes "1_a" if a new
                    // row is added above it.
                    itemsIndexed(
                        items = uiState.workspaceList,
                        key = { index, wff -> "${index}_${wff.watchId}" }
                    ) { index, workspace ->
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .animateItem()) {
                            // The divider appears only between rows, never above the first one.
                            if (index != 0) {
                                HorizontalDivider(
                                    color = grey100
                                )
                            }
                            // Each row is wrapped in 16dp of space above and below.
                            Spacer(modifier = Modifier.height(16.dp))
                            WorkspaceSingle(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp)
                                    .noRippleClickable {
                                        // The row's status is compared with each WffModel.Status
                                        // value. A status that matches no branch makes the tap do
                                        // nothing.
                                        when (workspace.status) {
                                            WffModel.Status.PENDING.value -> {
                                                Toast.makeText(
                                                    context,
                                                    R.string.wff_create_toast_pending,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }

                                            // A failed workspace only shows a toast and cannot be
                                            // opened.
                                            WffModel.Status.FAIL.value -> {
                                                Toast.makeText(
                                                    context,
                                                    R.string.wff_create_toast_fail,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }

                                            // Only these four statuses open the detail screen.
                                            WffModel.Status.PRIVATE.value, WffModel.Status.REQUEST.value, WffModel.Status.REJECT.value, WffModel.Status.PUBLIC.value -> {
                                                val intent = Intent(
                                                    context,
                                                    WorkspaceDetailActivity::class.java
                                                )
                                                // WorkspaceDetailActivity receives the workspace
                                                // through the "watchId" extra, so the reading side
                                                // must use the same key.
                                                intent.putExtra("watchId", workspace.watchId)
                                                context.startActivity(intent)
                                            }
                                        }
                                    },
                                workspace = workspace
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
        // The empty view is drawn after the PullToRefreshBox inside the same Scaffold content.
        // With the same inner padding, it sits over the empty grid area.
        if (isShowEmpty) {
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
            ) {
                // The image and both text lines are centered as one column within the padded area.
                Column(modifier = Modifier.align(Alignment.Center)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_img_empty),
                        contentDescription = "coming soon",
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    // The title line uses H3 typography and sits 24dp below the 64dp image.
                    Text(
                        text = stringResource(R.string.wff_create_empty_desc_1),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp),
                        color = grey500,
                        style = typoTitleH3()
                    )
                    // The second line uses body typography and sits 12dp below the title, in the
                    // same grey.
                    Text(
                        text = stringResource(R.string.wff_create_empty_desc_2),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 12.dp),
                        color = grey500,
                        style = typoBodyBody1()
                    )
                }
            }
        }
    }
}
