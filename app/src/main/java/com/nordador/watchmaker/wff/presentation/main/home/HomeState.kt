/*
 * Immutable snapshot of the home screen: banners, filters, the paged watch-face list, the chosen
 * filter, layout mode, loading flag and native ads.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import com.nordador.watchlib.wff.model.home.MainBanner
import com.nordador.watchlib.wff.model.home.MainFilter
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * wffList defaults to the shimmer list, not an empty one, while isAdRemoved defaults to true.
 */
data class HomeState(
    val bannerList: List<MainBanner> = emptyList(),
    val filterList: List<MainFilter> = emptyList(),
    val wffList: List<WffListUiModel> = WffListUiModel.getShimmerList(),
    val wffHasNext: Boolean = false,
    val selectedFilter: MainFilter? = null,
    val isThreeColumnMode: Boolean = true,
    val isLoading: Boolean = false,
    val isAdRemoved: Boolean = true,
    val nativeAdList: List<NativeAd> = emptyList(),
)
