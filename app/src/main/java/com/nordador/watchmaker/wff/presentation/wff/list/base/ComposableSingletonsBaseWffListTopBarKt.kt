/*
 * Holds one shared composable lambda that draws the back arrow used as the top bar's navigation
 * button content.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.runtime.Composable

object ComposableSingletonsBaseWffListTopBarKt {
    internal val backArrowIcon: @Composable () -> Unit = { ComposableSingletonsBaseWffListTopBarKt1() }
}
