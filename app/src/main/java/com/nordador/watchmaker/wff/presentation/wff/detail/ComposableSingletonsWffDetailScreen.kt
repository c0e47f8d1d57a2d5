/*
 * Holds a reusable composable lambda that just renders WffDetailTopBar.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.compose.runtime.Composable

@JvmField
val wffDetailTopBarContent: @Composable () -> Unit = {
    WffDetailTopBar()
}
