/*
 * Returns a reducer that copies the current state with nativeAd set to the given ad, keeping all
 * other fields unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.google.android.gms.ads.nativead.NativeAd
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun nativeAdReducer(
    ad: NativeAd,
): (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    return { prev: SimpleContext<BaseWffDetailState> ->
        prev.state.copy(
            nativeAdCenter = ad
        )
    }
}
