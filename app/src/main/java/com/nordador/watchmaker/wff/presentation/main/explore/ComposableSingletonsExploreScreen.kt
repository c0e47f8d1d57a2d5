/*
 * Supplies three fixed composable lambdas for a search field: a placeholder text in grey500 with
 * body-2 typography, a clear icon, and a leading search icon padded by 8 dp and sized to 24 dp.
 * Each lambda is built once as a field of a single object, so every caller reuses the same
 * instance rather than creating a new one on each recomposition.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.theme.grey500
import com.nordador.watchmaker.wff.presentation.theme.typoBodyBody2

/**
 * Being an object, its vals are initialized once on first access and shared by all callers; the
 * icon descriptions are fixed English strings, while the placeholder text comes from string
 * resources.
 */
internal object ComposableSingletonsExploreScreenKt {
  // Search field placeholder text
  val searchPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.wff_search_placeholder), color = grey500,
        style = typoBodyBody2())
  }

  // Clear button icon of the search field
  val clearIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Clear, contentDescription = "Clear")
  }

  // Leading search icon of the search field
  val searchIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.icn_search), contentDescription = "Search", modifier
        = Modifier.padding(8.dp).size(24.dp))
  }
}
