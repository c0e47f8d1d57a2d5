/*
 * The list of one daily ranking: the first three items side by side as medal cards (first in the
 * middle), then the rest as rank rows. Ad slots of the list show the loaded native ad whose unit id
 * sits at the same index of the popular unit ids, and nothing while that ad has not loaded.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.presentation.ad.BaseNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

@Composable
fun PopularDailyContent(
    popularDailyState: PopularDailyState,
    nativeAdList: List<NativeAd>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                PopularHighRankItem(Modifier.weight(1f), popularDailyState.secondWffItem)
                PopularHighRankItem(Modifier.weight(1f), popularDailyState.firstWffItem)
                PopularHighRankItem(Modifier.weight(1f), popularDailyState.thirdWffItem)
            }
        }
        itemsIndexed(
            items = popularDailyState.fromFourthWffList,
            key = { index, item -> "${index}_${item.objectId}" }
        ) { _, item ->
            if (item.isNativeAd == true) {
                val adIndex = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_POPULAR_LIST.indexOf(item.nativeAdUnitId)
                nativeAdList.getOrNull(adIndex)?.let { nativeAd ->
                    BaseNativeAdView(nativeAd) { ad, view -> NativeAdPopularRankItem(ad, view) }
                }
            } else {
                PopularRankItem(model = item)
            }
        }
    }
}
