/*
 * Draws a native ad as a grid-style entry inside a lazy grid item and passes along the media view
 * it is given.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordador.watchmaker.wff.presentation.ad.NativeAdWffItemGrid
import com.google.android.gms.ads.nativead.NativeAd

internal class GridNativeAdItem(private val scope: LazyGridItemScope) {
    @Composable
    operator fun invoke(item: NativeAd, mediaView: View) {
        // animateItem comes from the captured LazyGridItemScope, so an instance belongs to one
        // item's content; the ad fills the cell width.
        NativeAdWffItemGrid(item, with(scope) { Modifier.fillMaxWidth().animateItem() }, mediaView)
    }
}
