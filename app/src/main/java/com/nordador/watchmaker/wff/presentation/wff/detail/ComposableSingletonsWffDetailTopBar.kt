/*
 * Fixed composable lambdas for top-bar slots: one renders nothing, one draws a back arrow.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Empty body, so any slot given this stays blank.
 */
@JvmField
val emptyTopBarContent: @Composable () -> Unit = {
}

/**
 * AutoMirrored arrow flips in right-to-left layouts.
 */
@JvmField
val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
    )
}
