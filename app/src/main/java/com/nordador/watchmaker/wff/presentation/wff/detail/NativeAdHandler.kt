/*
 * Adapts ad loading into intents: a null ad is ignored, and a non-null one is dispatched to the
 * view model.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.google.android.gms.ads.nativead.NativeAd
import org.orbitmvi.orbit.syntax.simple.intent

internal fun nativeAdHandler(
    viewModel: WffDetailViewModel,
): (NativeAd?) -> Unit {
    return {
        if (it != null) {
            viewModel.intent(transformer = nativeAdIntent(it))
        }
    }
}
