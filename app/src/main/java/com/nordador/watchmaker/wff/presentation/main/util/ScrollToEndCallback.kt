/*
 * Calls back when a lazy grid has scrolled to its end. A remembered derived state reads the layout
 * info and exposes one boolean, and the effect restarts only when that boolean changes.
 */
package com.nordador.watchmaker.wff.presentation.main.util

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Executes a callback when scroll hits bottom
 */
@Composable
fun ScrollToEndCallback(
    scrollState: LazyGridState,
    callback: () -> Unit
) {

    val atBottom = scrollState.isAtBottom()

    // Keyed on the flag, so the callback fires once each time it turns true, not on every scroll
    // frame.
    LaunchedEffect(atBottom) {
        if (atBottom) {
            callback()
        }
    }

}

@Composable
fun LazyGridState.isAtBottom(): Boolean {
    return remember(this) {
        derivedStateOf {
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            this.layoutInfo.totalItemsCount.let { totalItemCount ->
                if (totalItemCount == 0) {
                    return@derivedStateOf false
                }

                val lastVisibleItem =
                    visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false

                val viewportHeight =
                    layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset

                // True only when the last item is visible and its bottom edge fits the viewport
                // height; e.g. offset.y 900 plus height 100 against 1000 passes.
                lastVisibleItem.index == layoutInfo.totalItemsCount - 1 &&
                        //For vertical list we use `height` instead `width`
                        lastVisibleItem.offset.y + lastVisibleItem.size.height <= viewportHeight
            }
        }
    }.value
}
