/*
 * Draws a native ad as a single-style entry inside a lazy grid item and passes along the given
 * media view.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordador.watchmaker.wff.presentation.ad.NativeAdWffItemSingle
import com.google.android.gms.ads.nativead.NativeAd

internal class SingleNativeAdItem(private val scope: LazyGridItemScope) {
    @Composable
    operator fun invoke(item: NativeAd, mediaView: View) {
        // animateItem comes from the captured LazyGridItemScope, so an instance must belong to
        // that item; the ad fills the full width.
        NativeAdWffItemSingle(item, with(scope) { Modifier.fillMaxWidth().animateItem() }, mediaView)
    }
}
