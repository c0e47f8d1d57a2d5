/*
 * Loads a Google Mobile Ads native ad and renders it with Compose inside a NativeAdView.
 * loadNativeAd hands the caller either the loaded ad or null through one callback, and the caller
 * passes a loaded ad to BaseNativeAdView. That composable wraps a ComposeView in a NativeAdView,
 * binds the ad, then composes the caller's content.
 */
package com.nordador.watchmaker.wff.presentation.ad

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

@Composable fun BaseNativeAdView(
    ad: NativeAd,
    adContent: @Composable ( ad: NativeAd, cta: View ) -> Unit
) {
    // Ids are remembered so they stay the same across recompositions, letting update find the
    // views built by factory.
    val contentViewId = remember { mutableIntStateOf( View.generateViewId() ) }
    val adViewId = remember { mutableIntStateOf( View.generateViewId() ) }

    AndroidView(
        factory = { context ->
            val contentView = ComposeView( context ).apply {
                id = contentViewId.intValue
            }

            val adView = NativeAdView( context ).apply {
                id = adViewId.intValue
                addView( contentView )
            }

            adView
        },
        update = { adView ->
            val containerView = adView.findViewById<NativeAdView>( adViewId.intValue )
            val contentView = adView.findViewById<ComposeView>( contentViewId.intValue )

            containerView.nativeAd = ad
            // The whole composed content acts as the ad's call-to-action.
            containerView.callToActionView = contentView

            contentView.setContent {
                // The ComposeView is passed in so content can reference the registered
                // call-to-action view.
                adContent.invoke( ad, contentView )
            }
        }
    )
}

fun loadNativeAd(
    context: Context,
    adUnitId: String,
    callback: ( NativeAd? ) -> Unit
) {
    val builder = AdLoader.Builder(
        context,
        adUnitId
    ).forNativeAd { ad ->
        callback.invoke( ad )
    }.withAdListener(
        object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Any load failure reaches the caller as null, with the error details dropped.
                callback.invoke( null )
            }
        }
    ).withNativeAdOptions(
        NativeAdOptions.Builder().build()
    ).build()

    builder.loadAd( AdRequest.Builder().build() )
}
