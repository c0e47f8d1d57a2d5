/*
 * Holds the immutable UI state of a watch face list screen: loaded items, paging and loading
 * flags, grid layout, native ads and per-item like overrides.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.base

import androidx.compose.runtime.mutableStateListOf
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * By default the list is empty, idle and has no next page, with ads removed. wffList starts as a
 * Compose snapshot list but is exposed only as a read-only List.
 */
data class BaseWffListState(
    val isAdRemoved: Boolean = true,
    val likesChanged: Map<String, Boolean> = mapOf(),
    val wffList: List<WffListUiModel> = mutableStateListOf(),
    val wffHasNext: Boolean = false,
    val isLoading: Boolean = false,
    val gridOption: GridOption = GridOption(),
    val nativeAdList: List<NativeAd> = listOf(),
)
