/*
 * Holds one shared composable lambda that draws the scroll-to-top arrow, so callers can reuse the
 * same instance.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.runtime.Composable

object ComposableSingletonsBaseWffListScreenKt {
    internal val scrollToTopIcon: @Composable () -> Unit = { ComposableSingletonsBaseWffListScreenKt1() }
}
