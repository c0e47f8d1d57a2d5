/*
 * Compose modifier extensions for clicks without visual feedback and for an animated loading
 * placeholder. The shimmer measures its own laid-out size and feeds it back into a looping
 * gradient, so it shows only after the first layout pass.
 */
package com.nordador.watchmaker.wff.presentation.util

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.nordador.watchmaker.wff.presentation.theme.grey100
import com.nordador.watchmaker.wff.presentation.theme.grey50

/* 리플 효과 없이 클릭을 처리하는 Modifier */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // `composed` is needed because `remember` runs per call site; a null indication with its own
    // interaction source gives no ripple or pressed highlight.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

fun Modifier.shimmerEffect(shape: Shape = RectangleShape): Modifier = composed {
    // Starts at zero, so the first frame draws a degenerate gradient until `onGloballyPositioned`
    // stores the real size and triggers recomposition.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // Sweeps from minus twice the width to twice the width every 1500 ms and then jumps back; for
    // width 100 the band start runs from -200 to 200.
    val startOffset = transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(1500)),
        label = ""
    )

    // The band spans one width horizontally and the full height diagonally from the current
    // offset. Size is reported after the background is drawn, so the next frame uses it.
    background(
        brush = Brush.linearGradient(
            colors = listOf(grey50, grey100, grey50),
            start = Offset(startOffset.value, 0f),
            end = Offset(startOffset.value + size.width.toFloat(), size.height.toFloat())
        ),
        shape = shape,
    ).onGloballyPositioned { size = it.size }
}
