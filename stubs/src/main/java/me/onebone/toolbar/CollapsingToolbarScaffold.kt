/*
 * Stand-in for me.onebone:toolbar-compose (package me.onebone.toolbar): no registry here serves it.
 * A small collapsing toolbar of its own, with the names the code calls. The toolbar's height runs
 * from its shortest child (collapsed) to its tallest child (expanded); the body sits below it. With
 * ScrollStrategy.EnterAlwaysCollapsed, scrolling the body up first collapses the toolbar and then
 * slides the collapsed part away; scrolling down first slides the collapsed part back in, scrolls
 * the body, and only once the body is at its top expands the toolbar.
 */
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

import kotlin.math.roundToInt

enum class ScrollStrategy {
    EnterAlwaysCollapsed,
}

/** The receiver of the toolbar content. */
interface CollapsingToolbarScope

private object ToolbarScope : CollapsingToolbarScope

@Stable
class CollapsingToolbarState {

    internal var minHeight by mutableIntStateOf(0)
    internal var maxHeight by mutableIntStateOf(Int.MAX_VALUE)

    // Int.MAX_VALUE until the first scroll: a new toolbar shows expanded.
    private var requestedHeight by mutableIntStateOf(Int.MAX_VALUE)

    /** The current height in px. */
    val height: Int
        get() = requestedHeight.coerceIn(minHeight, maxOf(minHeight, maxHeight))

    /** 0f when collapsed, 1f when expanded. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f else (height - minHeight).toFloat() / (maxHeight - minHeight)

    suspend fun expand() {
        requestedHeight = maxHeight
    }

    /** Grows (delta > 0) or shrinks the toolbar by up to delta px and gives the part used. */
    internal fun feedScroll(delta: Float): Float {
        val before = height
        requestedHeight = (before + delta.roundToInt()).coerceIn(minHeight, maxOf(minHeight, maxHeight))
        return (height - before).toFloat()
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState) {

    /** How far the collapsed toolbar has slid up, from -minHeight to 0 px. */
    internal var offsetY by mutableIntStateOf(0)

    internal fun feedOffset(delta: Float): Float {
        val before = offsetY
        offsetY = (before + delta.roundToInt()).coerceIn(-toolbarState.minHeight, 0)
        return (offsetY - before).toFloat()
    }
}

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

private class EnterAlwaysCollapsedConnection(private val state: CollapsingToolbarScaffoldState) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val used = if (dy < 0) {
            val collapsed = state.toolbarState.feedScroll(dy)
            collapsed + state.feedOffset(dy - collapsed)
        } else {
            state.feedOffset(dy)
        }
        return Offset(0f, used)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) Offset(0f, state.toolbarState.feedScroll(available.y)) else Offset.Zero
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    val connection = remember(state, scrollStrategy) { EnterAlwaysCollapsedConnection(state) }
    Layout(
        modifier = modifier.nestedScroll(connection),
        content = {
            CollapsingToolbar(state.toolbarState) { ToolbarScope.toolbar() }
            Box { body() }
        },
    ) { measurables, constraints ->
        val width = constraints.maxWidth
        val toolbarPlaceable = measurables[0].measure(Constraints(maxWidth = width))
        val top = (toolbarPlaceable.height + state.offsetY).coerceAtLeast(0)
        val bodyHeight = (constraints.maxHeight - top).coerceAtLeast(0)
        val bodyPlaceable = measurables[1].measure(Constraints.fixed(width, bodyHeight))
        layout(width, constraints.maxHeight) {
            bodyPlaceable.placeRelative(0, top)
            toolbarPlaceable.placeRelative(0, state.offsetY)
        }
    }
}

/** Lays its children over each other and shows the top `state.height` px of them. */
@Composable
private fun CollapsingToolbar(state: CollapsingToolbarState, content: @Composable () -> Unit) {
    Layout(content = content, modifier = Modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        state.minHeight = placeables.minOfOrNull { it.height } ?: 0
        state.maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        layout(constraints.maxWidth, state.height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
