/*
 * Shows the daily popular list for one type inside a pull-to-refresh container, driven by an Orbit
 * view model's state, with native ads added alongside. On first composition it starts one ad load
 * per configured unit id and asks the view model for the list. A pull repeats that same request.
 * The state's loading flag drives the refresh indicator.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Context
import android.util.Log
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.awaitCancellation
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.presentation.ad.loadNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PopularDailyScreen(
    modifier: Modifier = Modifier,
    type: WffModel.Type = WffModel.Type.SELL,
    viewModel: PopularDailyViewModel = hiltViewModel()
) {
    val context: Context = LocalContext.current
    val uiState by viewModel.collectAsState()
    // The only side effect handled is an exception, and it is just logged.
    viewModel.collectSideEffect {
        when (it) {
            is PopularDailySideEffect.OnException -> {
                Log.d("!!!!!", "error : ${it.message}")
            }
        }
    }

    // 네이티브 광고 아이템
    var nativeAdList: List<NativeAd> by remember { mutableStateOf(listOf()) }
    LaunchedEffect(Unit) {
        val mutableNativeAdList: MutableList<NativeAd> = mutableListOf()
        var disposed = false
        var finishedCount = 0
        // The shared list publishes only once every unit id's load has finished, filled or not, so
        // the last callback publishes whatever ads loaded. Until then the content gets an
        // empty list.
        ADMobConsts.GOOGLE.NATIVE_UNIT_ID_POPULAR_LIST.forEach { unitAdId: String ->
            loadNativeAd(context, unitAdId) {
                if (disposed) {
                    it?.destroy()
                    return@loadNativeAd
                }
                finishedCount++
                if (it != null) mutableNativeAdList.add(it)
                if (finishedCount >= ADMobConsts.GOOGLE.NATIVE_UNIT_ID_POPULAR_LIST.size) {
                    nativeAdList = mutableNativeAdList.toList()
                }
            }
        }
        try {
            awaitCancellation()
        } finally {
            disposed = true
            mutableNativeAdList.forEach { it.destroy() }
            mutableNativeAdList.clear()
        }
    }

    // Keyed on Unit, so this runs once per entry into composition and does not rerun if type
    // changes.
    LaunchedEffect(Unit) {
        viewModel.getWffList(type)
    }

    PullToRefreshBox(
        modifier = Modifier.fillMaxSize(),
        isRefreshing = uiState.isLoading,
        onRefresh = { viewModel.getWffList(type) }
    ) {
        // Providing null here removes the overscroll effect from the list.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            PopularDailyContent(
                popularDailyState = uiState,
                nativeAdList = nativeAdList,
            )
        }
    }
}
