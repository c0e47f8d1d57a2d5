/*
 * Builds the explore tab: a search field in the top bar, a block of recent-search chips, and a
 * vertically scrolling list of content sections. Everything except the typed query comes from
 * ExploreViewModel through Orbit's collectAsState, so history and sections redraw whenever the
 * view model publishes new state. A search can start from the keyboard or from a history chip.
 * Either way it first calls addSearchHistory with the keyword, then starts WffCommonListActivity
 * with the same extras: title, titleType SEARCH, apiType PUBLIC and a params map holding the
 * keyword. Vertical and per-section horizontal scroll states are read from the view model state
 * rather than created here.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.explore.section.ExploreCarouselSection
import com.nordador.watchmaker.wff.presentation.main.explore.section.ExploreCarouselSectionShimmer
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey400
import com.nordador.watchmaker.wff.presentation.theme.grey50
import com.nordador.watchmaker.wff.presentation.theme.grey500
import com.nordador.watchmaker.wff.presentation.theme.grey700
import com.nordador.watchmaker.wff.presentation.theme.grey300
import com.nordador.watchmaker.wff.presentation.theme.grey900
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody2
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle1
import com.nordador.watchmaker.wff.presentation.theme.typoTitleSubtitle3
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListApiType
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListTitleType
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The default model is resolved with the current activity cast to MainActivity, so the view model
 * is scoped to that activity rather than to this composable. Hosting the screen in any other
 * activity makes the cast throw ClassCastException.
 */
@Composable
fun ExploreScreen(
    modifier: Modifier = Modifier,
    model: ExploreViewModel = hiltViewModel(LocalActivity.current as MainActivity)
) {
    // LocalActivity.current is nullable, and the later `activity is Activity` checks both guard
    // against null and smart-cast before startActivity is called.
    val activity = LocalActivity.current
    // The `by` delegate re-reads the latest Orbit state on every recomposition, so history,
    // sections and scroll states always reflect the view model.
    val state by model.collectAsState()

    // The typed query is kept with remember, so it survives recomposition but resets when the
    // screen leaves composition or the activity is recreated.
    var query by remember { mutableStateOf("") }

    // Only OnException is acted on, and any other side effect falls through to the empty branch.
    model.collectSideEffect {
        when (it) {
            is ExploreSideEffect.OnException -> {
                // The error is only logged, and nothing is shown to the user.
                Log.d("!!!!!", "explore screen error : ${it.message}")
            }

            else -> {}
        }
    }

    // The Scaffold hands paddingValues to the content lambda, and the Column applies them so
    // sections start below the top bar instead of underneath it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .fillMaxWidth()
                            .height(48.dp),
                        textStyle = typoBodyBody2(),
                        placeholder = {},
                        trailingIcon = {
                            if (query.isNotEmpty()) {
                                // This button is composed only while the query is non-empty.
                                // Clicking it sets the query to an empty string, which removes the
                                // button on the next recomposition.
                                IconButton(onClick = {
                                    query = ""
                                }) {
                                }
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Search,
                        ),
                        keyboardActions = KeyboardActions(
                            onSearch = search@{
                                // 검색 실행 로직
                                if (query.isBlank()) return@search
                                model.addSearchHistory(query)
                                if (activity is Activity) {
                                    // onSearch ignores a blank query, so only non-blank text in
                                    // the field is recorded in history and sent to the list screen.
                                    activity.startActivity(
                                        Intent(
                                            activity, WffCommonListActivity::class.java
                                        ).apply {
                                            // The raw query serves as the screen title and, below,
                                            // as the keyword parameter, so both always carry the
                                            // same text.
                                            putExtra("title", query)
                                            putExtra(
                                                "titleType",
                                                WffCommonListTitleType.SEARCH
                                            )
                                            // Both enum constants travel as Serializable extras.
                                            putExtra("apiType", WffCommonListApiType.PUBLIC)
                                            // A HashMap is passed so the Serializable overload of
                                            // putExtra applies. The map always holds the single
                                            // entry keyword.
                                            putExtra(
                                                "params", HashMap<String, Any>().apply {
                                                    put("keyword", query)
                                                }
                                            )
                                        }
                                    )
                                }
                            }
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(4.dp),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = grey900,
                            unfocusedTextColor = grey500,
                            focusedContainerColor = grey100,
                            unfocusedContainerColor = grey100,
                            cursorColor = grey900,
                            focusedIndicatorColor = Color.Transparent, // 포커스 받았을 때 밑줄 색상
                            unfocusedIndicatorColor = Color.Transparent // 포커스가 벗어났을 때 밑줄 색상
                        )
                    )
                },
                navigationIcon = {},
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(state.verticalScrollState)
        ) {
            // The header, chips and trailing divider are composed only when there is at least one
            // history entry. An empty list removes the whole block.
            if (state.searchHistoryList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.search_history_recent_keyword_header),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = grey900,
                        style = typoTitleSubtitle1()
                    )
                    // deleteAllSearchHistory empties the list. On the next state the isNotEmpty
                    // check above fails and this header disappears together with the chips.
                    Text(
                        text = stringResource(id = R.string.search_history_recent_keyword_clear_all),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .noRippleClickable(
                                onClick = {
                                    model.deleteAllSearchHistory()
                                }
                            ),
                        color = grey400,
                        style = typoTitleSubtitle3()
                    )
                }

                // FlowRow wraps chips onto new lines when they overflow the width, with 8dp
                // between chips both across and down.
                FlowRow (
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // At most the first five entries are shown, in the order the view model
                    // supplies them. For example, with seven entries, indexes 0 to 4 appear and
                    // the last two are hidden but kept.
                    state.searchHistoryList.take(5).forEach { searchQuery ->
                        Row(
                            modifier = Modifier
                                .background(grey50, RoundedCornerShape(16.dp))
                                .height(32.dp)
                                .noRippleClickable(
                                    onClick = {
                                        model.addSearchHistory(searchQuery)
                                        if (activity is Activity) {
                                            // A chip tap repeats the keyboard search path: it
                                            // records the keyword again and opens the list screen
                                            // with identical extras.
                                            activity.startActivity(
                                                Intent(
                                                    activity,
                                                    WffCommonListActivity::class.java
                                                )
                                                    .apply {
                                                        // The chip text is both the title here and the
                                                        // keyword inside params.
                                                        putExtra("title", searchQuery)
                                                        putExtra(
                                                            "titleType",
                                                            WffCommonListTitleType.SEARCH
                                                        )
                                                        // apiType is PUBLIC here too, so both search paths
                                                        // request the same kind of list.
                                                        putExtra(
                                                            "apiType",
                                                            WffCommonListApiType.PUBLIC
                                                        )
                                                        putExtra(
                                                            "params",
                                                            HashMap<String, Any>().apply {
                                                                // params again holds only the keyword entry.
                                                                put("keyword", searchQuery)
                                                            }
                                                        )
                                                    }
                                            )
                                        }
                                    }
                                ),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // maxLines 1 keeps every chip a single line high, matching the fixed
                            // 32dp row height.
                            Text(
                                text = searchQuery,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically),
                                color = grey700,
                                style = typoTitleSubtitle3(),
                                maxLines = 1,
                            )
                            // Modifier order matters here. The size of 32dp is set before the
                            // click handler and the padding of 8dp comes after it, so the tappable
                            // area is the full 32dp square while the drawn icon is 32 − 2×8 =
                            // 16dp.
                            Icon(
                                painter = painterResource(id = R.drawable.icn_close),
                                contentDescription = "Clear",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(32.dp)
                                    .noRippleClickable(
                                        onClick = {
                                            model.deleteSearchHistory(searchQuery)
                                        }
                                    )
                                    .padding(8.dp),
                                tint = grey300
                            )
                        }
                    }

                }
                // This divider is inside the history block, so it appears only when history is
                // shown, separating it from the sections.
                HorizontalDivider(color = grey100)
            }

            // An empty section list is treated as loading and shows three shimmer placeholders. A
            // divider goes before every placeholder except the first, mirroring the real layout.
            // If the sections arrive empty, the placeholders stay on screen.
            if (state.exploreSectionList.isEmpty()) {
                repeat(3) {
                    if (it != 0) {
                        HorizontalDivider(color = grey100)
                    }
                    ExploreCarouselSectionShimmer()
                }
            } else {
                // Each section is rendered only when horizontalScrollStatesMap has a scroll state
                // under its key. A section without one is skipped entirely, divider included.
                state.exploreSectionList.forEachIndexed { index, section ->
                    state.horizontalScrollStatesMap.get(section.key)?.let { scrollState ->
                        if (index != 0) {
                            HorizontalDivider(color = grey100)
                        }

                        // The section's type is matched against the enum's value field. Only
                        // EXPLORE_CAROUSEL renders anything, while other types produce no content
                        // even though their divider is drawn.
                        when (section.type) {
                            ExploreSectionType.EXPLORE_CAROUSEL.value -> {
                                // The carousel receives the scroll state from the view model
                                // state, so its horizontal position comes from the view model
                                // rather than from this composable.
                                ExploreCarouselSection(
                                    exploreSectionModel = section,
                                    horizontalScrollState = scrollState
                                )
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }
}
