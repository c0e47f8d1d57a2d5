/*
 * Wraps nativeAdReducer in an Orbit intent block, so the ad reaches state only when the block runs
 * inside a container through intent or a transformer.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.google.android.gms.ads.nativead.NativeAd
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun nativeAdIntent(
    ad: NativeAd,
): (suspend SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.() -> Unit) {
    return {
        reduce(nativeAdReducer(ad))
    }
}
