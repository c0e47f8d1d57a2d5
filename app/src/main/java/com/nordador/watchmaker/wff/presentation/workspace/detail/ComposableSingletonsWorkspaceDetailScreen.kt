/*
 * Keeps one file-level lambda that draws the detail top bar for reuse.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import androidx.compose.runtime.Composable
import com.nordador.watchmaker.wff.presentation.wff.detail.WffDetailTopBar

internal val workspaceDetailTopBar: @Composable () -> Unit = { WffDetailTopBar() }
